package sdk.proxy.component.utils;

import android.util.Log;

/**
 * The share components' log.
 */
public class ShareLog {

    public static void i(String msg) {
        Log.i("ShareLog", msg);
    }
}
