/* Stand-in for the AppsFlyer SDK (an ad-attribution service): only what this project calls. */
package com.appsflyer;

public interface AppsFlyerConversionListener {

    void onConversionDataFail(String error);
}
