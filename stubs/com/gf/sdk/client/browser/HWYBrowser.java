/* Stand-in for the data-station web browser library (outside code): only what this project calls. */
package com.gf.sdk.client.browser;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.gf.sdk.client.browser.bridge.HWYBrowserCloseCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

import sdk.plugin.WebPageStandIn;

/**
 * The data-station browser. Its red-dot server cannot be had, so init reports no red dot for the
 * account it was given; pages open in a plain WebView activity. Logs under the tag "HWYBrowser".
 */
public class HWYBrowser {
    public static final HWYConstant.Orientation LANDSCAPE = HWYConstant.Orientation.LANDSCAPE;
    public static final HWYConstant.Orientation VERTICAL = HWYConstant.Orientation.VERTICAL;
    private static final String TAG = "HWYBrowser";
    private static final HWYBrowser instance = new HWYBrowser();
    private Map<String, String> params;
    private Observer observer;
    private String language;

    public static HWYBrowser getInstance() {
        return instance;
    }

    /** Keeps the account params and tells the observer the red-dot state as a JSON string. */
    public void init(Map<String, String> params, Observer observer) {
        this.params = params;
        this.observer = observer;
        Log.i(TAG, "init " + params);
        JSONObject redDot = new JSONObject();
        redDot.put("uid", params.get("uid"));
        redDot.put("roleid", params.get("roleid"));
        redDot.put("redDot", 0);
        observer.update(null, redDot.toJSONString());
    }

    /** Opens the url with the params as query parameters. */
    public void openUrl(Activity activity, String url, Map<String, String> params, HWYBrowserCloseCallback callback, HWYConstant.Orientation orientation, Map background) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        open(activity, builder, callback, orientation, background);
    }

    /** Opens the url as it is. */
    public void openUrl(Activity activity, String url, HWYBrowserCloseCallback callback, HWYConstant.Orientation orientation, Map background) {
        open(activity, Uri.parse(url).buildUpon(), callback, orientation, background);
    }

    private void open(Activity activity, Uri.Builder url, HWYBrowserCloseCallback callback, HWYConstant.Orientation orientation, Map background) {
        if (language != null) {
            url.appendQueryParameter("language", language);
        }
        Intent intent = new Intent(activity, WebPageStandIn.class).setData(url.build());
        intent.putExtra("orientation", orientation == LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (background != null) {
            intent.putExtra("background", new HashMap<Object, Object>(background));
        }
        intent.putExtra("on_close", new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                callback.close();
            }
        });
        activity.startActivity(intent);
    }

    public void destroy() {
        params = null;
        observer = null;
        Log.i(TAG, "destroy");
    }

    public void setDefaultLanguage(String language) {
        this.language = language;
    }
}
