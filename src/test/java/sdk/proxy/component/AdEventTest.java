/*
 * Tests ad milestone routing with a p1 table for AdEventRouter and the firebase plug-in enabled.
 * Each table entry maps an ad_name to per-platform nodes. As the assertions show, the af node is
 * keyed by the name joined with the event's value, and the firebase node by the value or the name.
 * host() starts the host and clears the log, so each test sees only its own events.
 */
package sdk.proxy.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sdk.proxy.component.AdAppflyerTest.logs;
import static sdk.proxy.component.AdAppflyerTest.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import example.ExampleHost;

/** Ad milestones through the p1 table, with the Firebase plug-in; appsflyer has no p3 in this class. */
@RunWith(RobolectricTestRunner.class)
public class AdEventTest {

    /**
     * ad_level_change level 5 matches af key ad_level_change_5 and firebase key "5". Level 10
     * matches only firebase "10". ad_custom with customName open_shop matches af key
     * ad_custom_open_shop.
     */
    private static final String TABLE = "[{\"ad_name\":\"ad_level_change\",\"ad_data\":{\"af\":{\"ad_level_change_5\":\"af_level_5\"},"
            + "\"firebase\":{\"5\":\"fb_level_5\",\"10\":\"fb_level_10\"}}},"
            + "{\"ad_name\":\"ad_custom\",\"ad_data\":{\"af\":{\"ad_custom_open_shop\":\"af_open_shop\"},\"firebase\":{\"ad_custom\":\"fb_custom\"}}},"
            + "{\"ad_name\":\"ad_game_start\",\"ad_data\":{\"af\":{\"ad_game_start\":\"af_game_start\"}}},"
            + "{\"ad_name\":\"ad_create_role_complete\",\"ad_data\":{\"af\":{\"ad_create_role_complete\":\"af_role_done\"}}}]";

    /**
     * The table is passed as Base64 of its UTF-8 bytes. appsflyer has no p3 here, so purchases
     * report money as given.
     */
    private final JSONObject config = JSON.parseObject("{\"project\":{\"extraSign\":\"sign_dev\"},\"plugins\":[\"firebase\"],"
            + "\"components\":{\"appsflyer\":{\"p2\":\"af-key\"},\"AdEventRouter\":{\"p1\":\""
            + Base64.getEncoder().encodeToString(TABLE.getBytes(StandardCharsets.UTF_8)) + "\"}}}");

    private ExampleHost host() {
        ExampleHost host = new ExampleHost(config).start();
        ShadowLog.clear();
        return host;
    }

    @Test
    public void commonReportGoesToAppsFlyerAndFirebase() {
        // values is a JSON string nested inside the JSON, carrying level 5. It matches both af key
        // ad_level_change_5 and firebase key "5".
        host().send("doAdEventCommonReport", "{\"selfEventName\":\"ad_level_change\",\"values\":\"{\\\"level\\\":\\\"5\\\"}\"}");
        assertTrue(logs("AppsFlyer").contains("logEvent af_level_5"));
        // Comparing the whole Firebase log shows exactly one Firebase event for the call.
        assertEquals("logEvent fb_level_5\n", logs("Firebase"));
    }

    @Test
    public void directEventsAndTableRules() {
        ExampleHost host = host();
        host.send("ad_level_change", "{\"level\":\"5\"}");
        host.send("ad_custom", "{\"customName\":\"open_shop\"}");
        host.send("doAdEventCustomReport", "{\"selfEventName\":\"ad_game_start\"}");
        host.send("doAdEventCommonReport", "{\"selfEventName\":\"ad_create_role_complete\"}");
        // level 10: no af key ad_level_change_10, but the two-key firebase node has "10"
        host.send("ad_level_change", "{\"level\":\"10\"}");
        String af = logs("AppsFlyer");
        assertTrue(af.contains("logEvent af_level_5") && af.contains("logEvent af_open_shop") && af.contains("logEvent af_game_start"));
        assertTrue(af.contains("logEvent af_role_done"));
        // Level 10 sends nothing to AppsFlyer, because the af node only has the level 5 key.
        assertFalse(af.contains("level_10"));
        // Firebase events follow the order they were sent. ad_game_start and
        // ad_create_role_complete have no firebase node and add nothing.
        assertEquals("logEvent fb_level_5\nlogEvent fb_custom\nlogEvent fb_level_10\n", logs("Firebase"));
    }

    @Test
    public void unknownOrMissingEventsAreOnlyLogged() {
        ExampleHost host = host();
        host.send("doAdEventCommonReport", "{\"selfEventName\":\"ad_unknown\"}");
        host.send("doAdEventCommonReport", "{\"selfEventName\":\"ad_second_login\"}");
        // The two unknown names give two different Debugger messages, and neither reaches
        // AppsFlyer or Firebase.
        String debugger = logs("Debugger");
        assertTrue(debugger.contains("广告事件未匹配:ad_unknown"));
        assertTrue(debugger.contains("EventPool no has this event:ad_second_login"));
        assertFalse(logs("AppsFlyer").contains("logEvent"));
        assertEquals("", logs("Firebase"));
    }

    @Test
    public void purchaseWithoutMultipleReportsMoneyAsGiven() {
        ExampleHost host = host();
        pay(host, "{\"money\":\"6.5\",\"currency\":\"USD\"}");
        assertTrue(logs("AppsFlyer").contains("af_revenue=6.5"));
        // Empty money reports no purchase at all.
        pay(host, "{\"money\":\"\",\"currency\":\"USD\"}");
        assertFalse(logs("AppsFlyer").contains("purchase"));
    }
}
