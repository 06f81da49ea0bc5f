package sdk.proxy.component;

import com.appsflyer.AppsFlyerConversionListener;

/**
 * Logs what AppsFlyer tells of the install's conversion.
 */
public class CompAppsFlyerConversionListener implements AppsFlyerConversionListener {

    @Override
    public void onConversionDataFail(String error) {
        AFLog.d("onConversionDataFail:" + error);
    }
}
