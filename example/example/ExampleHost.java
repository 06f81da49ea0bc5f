package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dratetor.router.component.ExtendServiceComponent;
import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.extra.gen.component.ComponentMediatorLoader;
import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.pool.ProxyPool;
import com.dratetor.router.process.ComponentProcess;
import com.dratetor.router.process.EventMethodProcess;
import com.dratetor.router.utils.NotFoundComponentException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import sdk.plugin.FirebasePluginStandIn;
import sdk.plugin.SharePluginStandIn;
import sdk.proxy.component.GameProxyToolComponent;

/**
 * The game's side, under Robolectric: it hands the SDK its config, starts it, delivers the
 * lifecycle and sends game events. Everything the game receives is kept in {@link #received}.
 */
public class ExampleHost {

    /** Each callback the game got, as "name data" ("callUnity {...}" for Unity events). */
    public final List<String> received = new ArrayList<>();
    public final Application application = RuntimeEnvironment.getApplication();
    public Activity activity;

    /**
     * Config: "project", "account", "role", "language", "components" (params by component name),
     * "installed" (package names on the device), "plugins" (optional plug-ins present, by name).
     */
    public ExampleHost(JSONObject config) {
        GameProxyToolComponent.setListener((name, data) -> received.add(name + " " + data));
        ProxyPool.getInstance().setConfig(config);
        ProxyPool.getInstance().setApplication(application);
        ProxyPool.getInstance().setActivity(null);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir(new File(application.getCacheDir(), "sdcard").getPath());
        for (Object name : list(config, "installed")) {
            PackageInfo info = new PackageInfo();
            info.packageName = (String) name;
            shadowOf(application.getPackageManager()).installPackage(info);
        }
        for (Object name : list(config, "plugins")) {
            try {
                ComponentPool.getInstance().getComponent((String) name);
            } catch (NotFoundComponentException e) {
                ServiceComponent plugin = "firebase".equals(name) ? new FirebasePluginStandIn() : new SharePluginStandIn((String) name);
                ComponentProcess.initComponent(plugin, 0, (String) name);
            }
        }
        ComponentMediatorLoader.init();
    }

    /** Delivers the lifecycle in a game's order: attachBaseContext, initApplication, init, onResume. */
    public ExampleHost start() {
        ComponentPool pool = ComponentPool.getInstance();
        each(c -> c.attachBaseContext(application));
        each(c -> c.initApplication(pool.paramsOf(c)));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProxyPool.getInstance().setActivity(activity);
        each(c -> c.init(pool.paramsOf(c)));
        each(ServiceComponent::onResume);
        idle();
        return this;
    }

    /** Sends a game event with JSON params; returns the event's reply. */
    public String send(String event, String json) {
        String reply = EventMethodProcess.dispatch(event, json);
        idle();
        return reply;
    }

    /**
     * Delivers a lifecycle call to every extended component; the share router hands the plain
     * ones, the platform plug-ins, what they need.
     */
    public void each(Consumer<ServiceComponent> call) {
        for (ServiceComponent component : ComponentPool.getInstance().getComponents()) {
            if (component instanceof ExtendServiceComponent) {
                call.accept(component);
            }
        }
        idle();
    }

    /** Runs what is due on the main thread, and what background work posts back within a while. */
    public void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(i < 2 ? 0 : 20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static JSONArray list(JSONObject config, String key) {
        JSONArray list = config.getJSONArray(key);
        return list == null ? new JSONArray() : list;
    }
}
