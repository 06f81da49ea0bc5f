/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.widget.Toast;

import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.pool.ProxyPool;
import com.dratetor.router.utils.NotFoundComponentException;

import sdk.proxy.component.GameProxyToolComponent;

/** The router's tools, each working on the host's application. */
public class ToolHelper {

    private static Context context() {
        return ProxyPool.getInstance().getApplication();
    }

    public static AppTool appTool() {
        return new AppTool();
    }

    public static GameProxyToolComponent gameProxyTool() {
        try {
            return ComponentPool.getInstance().getComponent(GameProxyToolComponent.class);
        } catch (NotFoundComponentException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ScreenTool screenTool() {
        return new ScreenTool();
    }

    public static StringTool stringTool() {
        return new StringTool();
    }

    public static ReflectTool reflectTool() {
        return new ReflectTool();
    }

    public static SpTool spTool() {
        return new SpTool();
    }

    public static class AppTool {

        public void toast(String message) {
            Toast.makeText(context(), message, Toast.LENGTH_SHORT).show();
        }

        public String getModel() {
            return Build.MODEL;
        }

        public String getAppVersionCode() {
            try {
                return String.valueOf(context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                return "0";
            }
        }
    }

    public static class ScreenTool {

        /** True in landscape. */
        public boolean screenOrientation() {
            return context().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        }
    }

    public static class StringTool {

        public boolean isEmpty(String value) {
            return value == null || value.trim().isEmpty();
        }
    }

    public static class ReflectTool {

        public int getStringId(String name) {
            return context().getResources().getIdentifier(name, "string", context().getPackageName());
        }
    }

    public static class SpTool {

        private SharedPreferences preferences() {
            return context().getSharedPreferences("dratetor_router", Context.MODE_PRIVATE);
        }

        public String getString(String key) {
            return preferences().getString(key, "");
        }

        public void setString(String key, String value) {
            preferences().edit().putString(key, value).apply();
        }
    }
}
