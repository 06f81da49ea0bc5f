/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dratetor.router.model.ChannelInfo;
import com.dratetor.router.model.PurchaseInfo;
import com.dratetor.router.pool.ProxyPool;
import com.dratetor.router.utils.Params;

/** A component the router registers; the host's lifecycle reaches every one of them. */
public class ServiceComponent {

    public void attachBaseContext(Context context) {
    }

    public void initApplication(Params params) {
    }

    public void init(Params params) {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void sdkLogoutFinish() {
    }

    public void sdkAccountRegister(ChannelInfo channelInfo) {
    }

    public void createRole(Params params) {
    }

    public void zhifuFinish(PurchaseInfo purchaseInfo) {
    }

    public Activity getActivity() {
        return ProxyPool.getInstance().getActivity();
    }

    public Application getApplication() {
        return ProxyPool.getInstance().getApplication();
    }

    /** The game's activity once there is one, else the application. */
    public Context getContext() {
        return getActivity() != null ? getActivity() : getApplication();
    }
}
