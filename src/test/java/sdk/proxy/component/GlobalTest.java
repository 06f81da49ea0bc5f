/*
 * Tests the game-facing account, area, language, share and OBB-check calls through ExampleHost.
 * send parses the reply when a call returns one; otherwise it takes the last callUnity event of
 * that name, so each assertion works for either kind of call. In these answers code "100" marks
 * success and "1" an error. start replaces the host, and a later start in the same test sees what
 * the earlier one kept.
 */
package sdk.proxy.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratetor.router.extra.gen.component.ShareRouterComponentMediator;
import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.process.AutowiredProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import example.ExampleHost;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest {

    /**
     * A relaxed-syntax JSON config; googlePayKey is what the OBB check in the last test needs.
     */
    private static final String CONFIG = "{project:{appId:'7',area:'tw',channel:'gp',extraSign:'a_b',googlePayKey:'KEY'}}";

    /**
     * Set by start and read by event and send, so every test must call start first.
     */
    private ExampleHost host;

    private ExampleHost start(String config) {
        host = new ExampleHost(JSON.parseObject(config)).start();
        return host;
    }

    /** The last Unity event of that name the game got. */
    private JSONObject event(String name) {
        JSONObject found = null;
        for (String line : host.received) {
            if (line.startsWith("callUnity ")) {
                // 10 is the length of "callUnity ", so parsing starts at the JSON after the
                // prefix.
                JSONObject event = JSON.parseObject(line.substring(10));
                // Each match overwrites the last, so the latest event of that name wins.
                found = name.equals(event.getString("eventName")) ? event : found;
            }
        }
        return found;
    }

    private JSONObject send(String name, String json) {
        String reply = host.send(name, json);
        // A null reply means the answer went to the game only as an event.
        return reply == null ? event(name) : JSON.parseObject(reply);
    }

    @Test
    public void googleSignInBindAndQueries() {
        start(CONFIG);
        // Before any sign-in, the login type query fails with code 1.
        assertEquals("1", send("doQueryLoginType", "{}").getString("code"));
        JSONObject login = send("doGoogleLogin", "{}");
        assertEquals("100", login.getString("code"));
        assertEquals("google", login.getJSONObject("obj").getString("loginType"));
        assertEquals("google", send("doQueryLoginType", "{}").getJSONObject("obj").getString("loginType"));
        send("doBindAccount", "{\"type\":\"facebook\"}");
        // The bind list holds the sign-in type first, then each bound type in order.
        assertEquals("[\"google\",\"facebook\"]", send("doQueryBindList", "{}").getJSONObject("obj").getString("bindList"));
        JSONObject guest = send("doTryLogin", "{}");
        assertEquals("try", send("doQueryLoginType", "{}").getJSONObject("obj").getString("loginType"));
        // A guest login switches the type to "try" and gets a uid different from the Google one.
        assertNotEquals(login.getJSONObject("obj").getString("uid"), guest.getJSONObject("obj").getString("uid"));
    }

    @Test
    public void accountCallsErrBeforeSignInAndIdsAreKept() {
        start(CONFIG);
        for (String name : new String[]{"doQueryBindList", "doBindAccount", "requestFbFriendList", "doFBInviteFriends",
                "doQueryFBUserInfo"}) {
            // All five need a signed-in account and answer code 1 before one exists.
            assertEquals(name, "1", send(name, "{\"type\":\"google\"}").getString("code"));
        }
        String uid = send("doAccountLogin", "{}").getJSONObject("obj").getString("uid");
        assertEquals(uid, send("requestFbFriendList", "{}").getJSONObject("obj").getString("uid"));
        assertEquals(uid, send("doFBInviteFriends", "{\"to\":\"f1\"}").getJSONObject("obj").getString("from"));
        assertEquals("[\"account\"]", send("doQueryFBUserInfo", "{}").getJSONObject("obj").getString("bindList"));
        String guest = send("doTryLogin", "{}").getJSONObject("obj").getString("uid");
        // A new host has no current login. Yet a Facebook login returns the earlier uid with
        // facebook added to its bind list, and a guest login returns the earlier guest uid.
        start(CONFIG);
        assertEquals("1", send("doQueryLoginType", "{}").getString("code"));
        JSONObject again = send("doFaceBookAccountLogin", "{}").getJSONObject("obj");
        assertEquals(uid, again.getString("uid"));
        assertEquals("[\"account\",\"facebook\"]", again.getString("bindList"));
        assertEquals(guest, send("doTryLogin", "{}").getJSONObject("obj").getString("uid"));
    }

    @Test
    public void areaInfoAndLanguage() {
        start(CONFIG);
        JSONObject area = send("AreaInfo", "{}");
        assertEquals("tw", area.getJSONObject("obj").getString("area"));
        // AreaInfo both replies and sends the game the same object.
        assertEquals(area, event("AreaInfo"));
        send("setLanguage", "{\"game_language\":\"kr\"}");
        assertEquals("kr", event("setLanguage").getJSONObject("obj").getString("language"));
        // When both are given, language wins over game_language.
        send("setLanguage", "{\"language\":\"en\",\"game_language\":\"kr\"}");
        assertEquals("en", event("setLanguage").getJSONObject("obj").getString("language"));
    }

    @Test
    public void sharesWithoutPluginGoThroughTheSdk() throws Exception {
        start(CONFIG);
        ShareRouterComponent router = ComponentPool.getInstance().getComponent(ShareRouterComponent.class);
        // Rewires the router's facebookProtocol to "share_absent" so shares go through the SDK's
        // own path. The finally block restores the generated wiring even if an assertion fails.
        AutowiredProcess.initAutowired("facebookProtocol;", router, "share_absent;");
        try {
            // Without sign-in the share fails. After a Google sign-in it succeeds and echoes back
            // the platform and title.
            assertEquals("1", send("faceBookShare", "{\"title\":\"t\"}").getString("code"));
            send("doGoogleLogin", "{}");
            JSONObject facebook = send("faceBookShare", "{\"title\":\"t\"}");
            assertEquals("100", facebook.getString("code"));
            assertEquals("facebook", facebook.getJSONObject("obj").getString("platform"));
            assertEquals("t", facebook.getJSONObject("obj").getString("title"));
            assertEquals("twitter", send("twitterShare", "{\"title\":\"t\"}").getJSONObject("obj").getString("platform"));
        } finally {
            ShareRouterComponentMediator.initAutowired();
        }
        host.received.clear();
        // With the wiring restored, the share no longer answers with platform facebook.
        host.send("faceBookShare", "{\"title\":\"t\"}");
        assertFalse(host.received.toString().contains("\"platform\":\"facebook\""));
    }

    @Test
    public void startHandsTheGooglePlayKeyToTheObbCheck() {
        start(CONFIG);
        host.send("doCheckObb", "{}");
        // With googlePayKey the check runs without logging "public key is empty"; the config
        // without it does log that message.
        assertFalse(obbKeyMissingLogged());
        start("{project:{area:'tw',extraSign:'a_b'}}");
        host.send("doCheckObb", "{}");
        assertTrue(obbKeyMissingLogged());
    }

    private static boolean obbKeyMissingLogged() {
        // Scans every tag, not one, for the exact message.
        return ShadowLog.getLogs().stream().anyMatch(log -> "public key is empty".equals(log.msg));
    }
}
