/*
 * Opens the customer service screen with a URL, a theme colour and a back-key flag read from the
 * request parameters.
 */
package sdk.proxy.component;

import android.text.TextUtils;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.utils.Params;

import org.bojoy.ftintelligentservicelibrary.FTIntelligentService;

public class SmartServiceComponent extends ServiceComponent {

    public void startSmartService(Params params) {
        // The back key is allowed only when "canBackKey" is exactly "1"; a missing or empty value
        // leaves it false.
        boolean canBackKey = false;
        if (!TextUtils.isEmpty(params.getString("canBackKey"))) {
            canBackKey = params.getString("canBackKey").equals("1");
        }

        FTIntelligentService.openIntelligentService(this.getActivity(), params.getString("ssurl", "customer_service_url"), params.getString("themeColor", "customer_theme_color"), canBackKey);
    }
}
