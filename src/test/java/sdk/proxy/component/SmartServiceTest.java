/*
 * Checks that the two smart-service calls open WebPageStandIn with the given url and theme colour,
 * and that Back behaves differently. With canBackKey "1", Back finishes the page. The customer-url
 * event passes no such flag, and there Back leaves the page open. backCloses verifies the intent,
 * builds the activity from it, and reports whether Back finished it.
 */
package sdk.proxy.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.ExampleHost;
import sdk.plugin.WebPageStandIn;

@RunWith(RobolectricTestRunner.class)
public class SmartServiceTest {

    /** Opens the page the event started, presses Back and says whether that closed it. */
    private static boolean backCloses(Intent intent, String url, String color) {
        assertEquals(WebPageStandIn.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getData().toString());
        assertEquals(color, intent.getStringExtra("theme_color"));
        // setup drives the activity through creation and resume, so onBackPressed runs as it would
        // on a shown page.
        WebPageStandIn page = Robolectric.buildActivity(WebPageStandIn.class, intent).setup().get();
        page.onBackPressed();
        return page.isFinishing();
    }

    @Test
    public void servicePageOpensWithUrlColourAndBackRule() {
        ExampleHost host = new ExampleHost(new JSONObject()).start();
        host.send("doStartSmartService", "{\"ssurl\":\"http://127.0.0.1/cs\",\"themeColor\":\"#ff3300\",\"canBackKey\":\"1\"}");
        assertTrue(backCloses(shadowOf(host.activity).getNextStartedActivity(), "http://127.0.0.1/cs", "#ff3300"));

        host.send("event_open_customer_url", "{\"customer_service_url\":\"http://127.0.0.1/cu\",\"customer_theme_color\":\"#0033ff\"}");
        assertFalse(backCloses(shadowOf(host.activity).getNextStartedActivity(), "http://127.0.0.1/cu", "#0033ff"));
    }
}
