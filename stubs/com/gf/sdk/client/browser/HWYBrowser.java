/* Stand-in for the data-station web browser library (outside code): only what this project calls. SKELETON */
package com.gf.sdk.client.browser;

import android.app.Activity;

import com.gf.sdk.client.browser.bridge.HWYBrowserCloseCallback;

import java.util.Map;
import java.util.Observer;

public class HWYBrowser {
    public static final HWYConstant.Orientation LANDSCAPE = HWYConstant.Orientation.LANDSCAPE;
    public static final HWYConstant.Orientation VERTICAL = HWYConstant.Orientation.VERTICAL;
    private static final HWYBrowser instance = new HWYBrowser();

    public static HWYBrowser getInstance() {
        return instance;
    }

    public void init(Map<String, String> params, Observer observer) {
    }

    public void openUrl(Activity activity, String url, Map<String, String> params, HWYBrowserCloseCallback callback, HWYConstant.Orientation orientation, Map background) {
    }

    public void openUrl(Activity activity, String url, HWYBrowserCloseCallback callback, HWYConstant.Orientation orientation, Map background) {
    }

    public void destroy() {
    }

    public void setDefaultLanguage(String language) {
    }
}
