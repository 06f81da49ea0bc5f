/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.internal;

import android.util.Log;

/** The router's log, on android.util.Log under the tag "Debugger". */
public class Debugger {

    private static final String TAG = "Debugger";

    public static void i(String message, Object... args) {
        Log.i(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
