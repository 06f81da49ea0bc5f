/* Stand-in for the customer-service library (outside code): only what this project calls. */
package org.bojoy.ftintelligentservicelibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import sdk.plugin.WebPageStandIn;

/** Opens the customer-service url in a plain page, with the theme colour and whether Back may close it. */
public class FTIntelligentService {

    public static void openIntelligentService(Activity activity, String url, String themeColor, boolean canBackKey) {
        Intent intent = new Intent(activity, WebPageStandIn.class).setData(Uri.parse(url));
        intent.putExtra("theme_color", themeColor);
        intent.putExtra("can_back", canBackKey);
        activity.startActivity(intent);
    }
}
