/*
 * Robolectric tests that start an ExampleHost and check what the AppsFlyer and Collection log tags
 * record for install, register, create-role, purchase, uninstall and ad events. The static helpers
 * logs and pay are also used by the other test classes. pay clears the shadow log and sends one
 * purchase to every component, and logs joins one tag's messages. Tests edit the config object in
 * place after start, and later calls see the new area, channel or role.
 */
package sdk.proxy.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratetor.router.helper.ComponentHelper;
import com.dratetor.router.model.ChannelInfo;
import com.dratetor.router.model.PurchaseInfo;
import com.dratetor.router.protocol.function.AdAppsFlyerProtocol;
import com.dratetor.router.protocol.function.AdEventProtocol;
import com.dratetor.router.utils.Params;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import example.ExampleHost;

/** AppsFlyer reporting with multiple p3 "2"; AdEventRouter has no table (empty p1) in this class. */
@RunWith(RobolectricTestRunner.class)
public class AdAppflyerTest {

    /**
     * Built per instance, so each test gets its own copy and in-place edits don't leak between
     * tests. The p3 value "2" is the multiple that doubles purchase revenue below.
     */
    private final JSONObject config = JSON.parseObject("{\"project\":{\"extraSign\":\"sign_dev\",\"area\":\"cn\","
            + "\"channel\":\"gp_cn\"},\"role\":{\"id\":\"r1\"},\"components\":{\"appsflyer\":{\"p2\":\"af-key\",\"p3\":\"2\"}}}");

    /**
     * Each message is followed by a newline. A tag with no logs gives "", so contains checks on it
     * fail.
     */
    static String logs(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    static void pay(ExampleHost host, String purchase) {
        // Clearing first leaves only this purchase's lines, so assertFalse checks can't see an
        // earlier purchase.
        ShadowLog.clear();
        host.each(c -> c.zhifuFinish(new PurchaseInfo(JSON.parseObject(purchase))));
    }

    @Test
    public void startLogsInstallsOnceThenRegisterAndCreateRole() {
        ExampleHost host = new ExampleHost(config).start();
        assertTrue(logs("AppsFlyer").contains("start key af-key"));
        assertTrue(logs("AppsFlyer").contains("logEvent sdk_installs {af_role_id=r1}"));
        assertTrue(logs("Collection").contains("em=AF, eb=sdk_installs, ep=, au=r1"));

        // The second host starts in the same test environment, so the absence of sdk_installs
        // shows the install event is sent only on the first start.
        ShadowLog.clear();
        new ExampleHost(config).start();
        assertTrue(logs("AppsFlyer").contains("start key af-key"));
        assertFalse(logs("AppsFlyer").contains("sdk_installs"));

        // With the role removed from the shared config, register and createrole are collected with
        // au=null.
        config.remove("role");
        host.each(c -> c.sdkAccountRegister(new ChannelInfo()));
        host.each(c -> c.createRole(new Params()));
        assertTrue(logs("AppsFlyer").contains("logEvent register {register=register}"));
        assertTrue(logs("AppsFlyer").contains("logEvent createrole {createrole=createrole}"));
        assertTrue(logs("Collection").contains("em=AF, eb=register, ep=, au=null"));
        assertTrue(logs("Collection").contains("em=AF, eb=createrole, ep=, au=null"));
    }

    @Test
    public void purchaseIsReportedTimesMultiple() {
        ExampleHost host = new ExampleHost(config).start();
        // Example: money 6.5 with p3 "2" gives af_revenue 13.0, both in the AppsFlyer log and in
        // the collected JSON.
        pay(host, "{\"money\":\"6.5\",\"currency\":\"USD\",\"contentType\":\"gem\",\"contentId\":\"g60\"}");
        String af = logs("AppsFlyer");
        assertTrue(af.contains("logEvent purchase"));
        for (String value : new String[]{"af_revenue=13.0", "af_currency=USD", "af_content_type=gem", "af_content_id=g60"}) {
            assertTrue(value, af.contains(value));
        }
        String collected = logs("Collection");
        assertTrue(collected.contains("\"af_revenue\":\"13.0\"") && collected.contains("\"af_currency\":\"USD\""));
        assertTrue(collected.contains("ep=purchase, au=r1, eone=null"));
    }

    @Test
    public void purchaseRules() {
        ExampleHost host = new ExampleHost(config).start();
        // tw area with a pg channel: three times, whatever p3 says
        config.getJSONObject("project").fluentPut("area", "TW").put("channel", "pg_tw");
        pay(host, "{\"money\":\"10\",\"currency\":\"TWD\"}");
        assertTrue(logs("AppsFlyer").contains("af_revenue=30.0"));
        // empty money: nothing at all
        pay(host, "{\"money\":\"\",\"currency\":\"USD\"}");
        assertFalse(logs("AppsFlyer").contains("purchase"));
        assertFalse(logs("Collection").contains("purchase"));
        // Only the area goes back to cn; the channel stays pg_tw for the sandbox checks.
        config.getJSONObject("project").put("area", "cn");

        // a sandbox purchase marks its own record, once
        pay(host, "{\"money\":\"1\",\"currency\":\"USD\",\"sandbox\":true}");
        // eone=1 marks the sandbox purchase. The next, non-sandbox purchase is collected with
        // eone=null, so the mark does not carry over.
        assertTrue(logs("Collection").contains("ep=purchase, au=r1, eone=1"));
        pay(host, "{\"money\":\"1\",\"currency\":\"USD\"}");
        assertTrue(logs("Collection").contains("ep=purchase, au=r1, eone=null"));
    }

    @Test
    public void adComponentPassesUninstallTokenAndTheKeptIdComesBack() {
        ExampleHost host = new ExampleHost(config).start();
        // The token goes through the AdEventProtocol component, reaches AppsFlyer and is collected
        // under the role id.
        ComponentHelper.getComponent(AdEventProtocol.class).uninstallListener("push-token");
        assertTrue(logs("AppsFlyer").contains("uninstall token push-token"));
        assertTrue(logs("Collection").contains("em=AF, eb=uninstallListener, ep=, au=r1"));

        AdAppsFlyerProtocol appsFlyer = ComponentHelper.getComponent(AdAppsFlyerProtocol.class);
        String id = appsFlyer.getUnigueId();
        assertFalse(id.isEmpty());
        // Two calls give the same id, and the same value is stored under "uid" in the "appsflyer"
        // preferences. The id is therefore kept, not made anew on each call.
        assertEquals(id, appsFlyer.getUnigueId());
        assertEquals(id, host.application.getSharedPreferences("appsflyer", 0).getString("uid", ""));
    }

    @Test
    public void withoutTableAdEventsAreOnlyLogged() {
        ExampleHost host = new ExampleHost(config).start();
        // Cleared after start so that only the ad event's lines are checked.
        ShadowLog.clear();
        host.send("doAdEventCommonReport", "{\"selfEventName\":\"ad_game_start\"}");
        // This config has no p1 table, so the event is only reported as missing to the Debugger
        // tag and nothing is logged to AppsFlyer.
        assertTrue(logs("Debugger").contains("EventPool no has this event:ad_game_start"));
        assertFalse(logs("AppsFlyer").contains("logEvent"));
    }
}
