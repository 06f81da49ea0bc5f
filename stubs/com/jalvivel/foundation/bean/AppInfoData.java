/* Stand-in for the SDK foundation's app data (outside code): only what this project calls. */
package com.jalvivel.foundation.bean;

import com.dratetor.router.pool.ProxyPool;

/** The app's data, from the host's config. */
public class AppInfoData {

    /** The app's Google Play public key: the project's "googlePayKey" setting. */
    public static String getGooglePayKey() {
        return ProxyPool.getInstance().getProjectInfo().get("googlePayKey");
    }
}
