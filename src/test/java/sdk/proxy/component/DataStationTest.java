/*
 * Tests the data station web page flow. Auth logs account, role and project values under
 * HWYBrowser and tells the game of a red dot. Open builds the page URL and starts WebPageStandIn.
 * Closing the page, stopping auth and logging out each trigger their own messages. opened takes
 * the host's next started intent and checks that it targets WebPageStandIn. The project's yc flag
 * decides whether the account token and ycuid are passed.
 */
package sdk.proxy.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sdk.proxy.component.AdAppflyerTest.logs;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.Map;

import example.ExampleHost;
import sdk.plugin.WebPageStandIn;

@RunWith(RobolectricTestRunner.class)
public class DataStationTest {

    /**
     * uid u1, token t1 and role r1/Hero/s1 are the values the assertions look for in the auth log
     * and the page URL.
     */
    private final JSONObject config = JSON.parseObject("{\"project\":{\"extraSign\":\"sign_dev\",\"appId\":\"10001\","
            + "\"channel\":\"gp_cn\",\"sdkVersion\":\"3.2.0\",\"yc\":true},\"account\":{\"uid\":\"u1\",\"token\":\"t1\","
            + "\"rzType\":\"1\"},\"role\":{\"id\":\"r1\",\"name\":\"Hero\",\"serverId\":\"s1\"}}");

    /**
     * getNextStartedActivity hands out each started intent only once, so every call needs an open
     * before it.
     */
    private static Intent opened(ExampleHost host) {
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(WebPageStandIn.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void authGivesBrowserTheAccountAndGameTheRedDot() {
        ExampleHost host = new ExampleHost(config).start();
        ShadowLog.clear();
        host.send("doStartDataStationAuth", "{\"headurl\":\"http://127.0.0.1/h.png\",\"sex\":\"1\"}");
        String init = logs("HWYBrowser");
        // Each entry ends with "," or with its value, so "uuid=," checks that the value is empty,
        // not just that the key appears.
        for (String param : new String[]{"uuid=,", "appid=,", "token=t1", "uid=u1", "channelid=gp_cn", "productid=10001",
                "rolename=Hero", "roleid=r1", "serverid=s1", "mac=", "model=", "sdkv=3.2.0", "ycuid=u1",
                "headurl=http://127.0.0.1/h.png", "sex=1"}) {
            assertTrue(param, init.contains(param));
        }
        // The red dot reaches the game twice, as redDot_did_update and through callUnity. Both
        // carry eventName doRedDotDidUpdate and the same obj.
        assertEquals(2, host.received.size());
        assertTrue(host.received.get(0).startsWith("redDot_did_update {"));
        assertTrue(host.received.get(1).startsWith("callUnity {"));
        for (String received : host.received) {
            // Each received line is "<name> <json>", so the JSON starts after the first space.
            JSONObject event = JSON.parseObject(received.substring(received.indexOf(' ') + 1));
            assertEquals("doRedDotDidUpdate", event.getString("eventName"));
            assertEquals(JSON.parseObject("{\"uid\":\"u1\",\"roleid\":\"r1\",\"redDot\":0}"), event.getJSONObject("obj"));
        }

        // not Yc: no token from the account, no ycuid
        config.getJSONObject("project").put("yc", false);
        ShadowLog.clear();
        // A second event name for the same auth call, sent with an empty object.
        host.send("event_start_data_station_auth", "{}");
        assertTrue(logs("HWYBrowser").contains("token=,") && logs("HWYBrowser").contains("ycuid=,"));
    }

    @Test
    public void openWithParamsAndCloseTellsTheGame() {
        ExampleHost host = new ExampleHost(config).start();
        host.send("doOpenDataStation", "{\"openurl\":\"http://127.0.0.1/ds\",\"isCheckIdentity\":\"1\",\"headurl\":\"h\","
                + "\"sex\":\"2\",\"frameData\":\"{\\\"top\\\":\\\"#000000\\\"}\"}");
        Intent intent = opened(host);
        Uri url = intent.getData();
        // isCheckIdentity "1" keeps the openurl path and adds the account, role and sex as query
        // parameters.
        assertEquals("/ds", url.getPath());
        assertEquals("u1", url.getQueryParameter("uid"));
        assertEquals("r1", url.getQueryParameter("roleid"));
        assertEquals("2", url.getQueryParameter("sex"));
        // frameData is itself a JSON string; its parsed map goes on the intent as the "background"
        // extra.
        assertEquals(Collections.singletonMap("top", "#000000"), (Map<?, ?>) intent.getSerializableExtra("background"));

        ActivityController<WebPageStandIn> page = Robolectric.buildActivity(WebPageStandIn.class, intent).setup();
        // Under the default configuration the page asks for portrait; the land-qualified test
        // below gets landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.get().getRequestedOrientation());
        host.received.clear();
        // Finishing and destroying the page sends close_data_station with an empty body, then a
        // doCloseDataStation callUnity event.
        page.get().finish();
        page.pause().stop().destroy();
        assertEquals("close_data_station ", host.received.get(0));
        assertEquals("doCloseDataStation", JSON.parseObject(host.received.get(1).substring("callUnity ".length())).getString("eventName"));

        // empty isCheckIdentity also sends the params; bad frameData gives no background
        host.send("event_open_hwy_browser", "{\"openurl\":\"http://127.0.0.1/ds\",\"frameData\":\"{bad\"}");
        intent = opened(host);
        assertEquals("u1", intent.getData().getQueryParameter("uid"));
        // frameData that is not valid JSON leaves the extra unset, and the open still succeeds.
        assertNull(intent.getSerializableExtra("background"));
    }

    @Test
    @Config(qualifiers = "land")
    public void openWithoutParamsInLanguageAndStopDestroys() {
        ExampleHost host = new ExampleHost(config).start();
        host.send("event_setLanguage", "{\"game_language\":\"en\"}");
        host.send("doOpenDataStation", "{\"openurl\":\"http://127.0.0.1/ds\",\"isCheckIdentity\":\"0\"}");
        Intent intent = opened(host);
        // isCheckIdentity "0" adds no account params, but the language set by event_setLanguage is
        // still appended.
        assertEquals("http://127.0.0.1/ds?language=en", intent.getData().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                Robolectric.buildActivity(WebPageStandIn.class, intent).setup().get().getRequestedOrientation());

        ShadowLog.clear();
        host.send("doStopDataStationAuth", "");
        // Stopping auth and logging out each log a single destroy.
        assertEquals("destroy\n", logs("HWYBrowser"));
        ShadowLog.clear();
        host.each(c -> c.sdkLogoutFinish());
        assertEquals("destroy\n", logs("HWYBrowser"));
    }
}
