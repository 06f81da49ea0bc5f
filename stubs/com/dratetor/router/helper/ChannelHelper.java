/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.helper;

import android.provider.Settings;

import com.dratetor.router.pool.ProxyPool;

public class ChannelHelper {

    private static final ChannelHelper instance = new ChannelHelper();

    public static ChannelHelper getInstance() {
        return instance;
    }

    /** The device id. */
    public String getImei() {
        return Settings.Secure.getString(ProxyPool.getInstance().getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
