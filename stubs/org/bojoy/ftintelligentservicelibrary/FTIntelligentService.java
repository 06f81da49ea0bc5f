/* Stand-in for the customer-service library (outside code): only what this project calls. SKELETON */
package org.bojoy.ftintelligentservicelibrary;

import android.app.Activity;

public class FTIntelligentService {
    public static void openIntelligentService(Activity activity, String url, String themeColor, boolean canBackKey) {
    }
}
