/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.helper;

import android.util.Log;

import com.dratetor.router.model.CollectInfo;

/** Data collection; its server cannot be had, so each record goes to the log under "Collection". */
public class CollectionHelper {

    public static void setLocalEnv(String env) {
        Log.i("Collection", "env " + env);
    }

    public static void collectEvent(CollectInfo info) {
        Log.i("Collection", info.toString());
    }
}
