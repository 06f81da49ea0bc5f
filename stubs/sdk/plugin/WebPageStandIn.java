/*
 * Stand-in for the pages of the data-station browser and of the customer-service library, which are not
 * part of this program: a plain WebView activity showing the intent's url.
 */
package sdk.plugin;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.webkit.WebView;

/**
 * Extras: "orientation" (requested screen orientation), "theme_color", "can_back" (whether Back closes
 * the page, default true), "background" (the frame map), "on_close" (a ResultReceiver told when the
 * page finishes).
 */
public class WebPageStandIn extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getIntent().getIntExtra("orientation", getRequestedOrientation()));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        String themeColor = getIntent().getStringExtra("theme_color");
        if (themeColor != null && !themeColor.isEmpty()) {
            try {
                webView.setBackgroundColor(Color.parseColor(themeColor));
            } catch (IllegalArgumentException e) {
                // not a colour: the page keeps its own
            }
        }
        setContentView(webView);
        webView.loadUrl(String.valueOf(getIntent().getData()));
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("can_back", true)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ResultReceiver onClose = getIntent().getParcelableExtra("on_close");
        if (isFinishing() && onClose != null) {
            onClose.send(0, null);
        }
    }
}
