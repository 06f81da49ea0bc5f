/* Stand-in for the AppsFlyer SDK (an ad-attribution service): only what this project calls. */
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

/** Logs each event under the tag "AppsFlyer" instead of sending it. */
public class AppsFlyerLib {

    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private String devKey;
    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /**
     * Only logs the flag, whereas the real AppsFlyer library turns its own debug logging on or off
     * with it.
     */
    public void setDebugLog(boolean debug) {
        Log.d(TAG, "debug log " + debug);
    }

    public void init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        Log.i(TAG, "init key " + devKey);
    }

    public void start(Context context) {
        if (devKey == null || devKey.isEmpty()) {
            Log.e(TAG, "start without a dev key");
            if (listener != null) {
                listener.onConversionDataFail("no dev key");
            }
            return;
        }
        Log.i(TAG, "start key " + devKey);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> values) {
        Log.i(TAG, "logEvent " + eventName + " " + values);
    }

    public void updateServerUninstallToken(Context context, String token) {
        Log.i(TAG, "uninstall token " + token);
    }

    /** The install's id, made once and kept. */
    public String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", "");
        if (uid.isEmpty()) {
            uid = UUID.randomUUID().toString();
            preferences.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
