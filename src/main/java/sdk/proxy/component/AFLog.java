package sdk.proxy.component;

import android.util.Log;

/**
 * The AppsFlyer component's log.
 */
public class AFLog {

    public static void d(String msg) {
        Log.d("AFLog", msg);
    }
}
