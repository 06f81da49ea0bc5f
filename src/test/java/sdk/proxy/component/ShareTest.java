/*
 * Tests the share component when no platform plug-in is listed. It also holds the helpers
 * SharePluginsTest imports: host() starts an ExampleHost from a JSON config and clears what start
 * sent, results() drains and formats what the game received, and logged() searches Robolectric's
 * captured log. Each test sends a call, reads results(), and then checks logs or the activities
 * that were started.
 */
package sdk.proxy.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratetor.router.extra.gen.component.ShareRouterComponentMediator;
import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.process.AutowiredProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import example.ExampleHost;

/** Sharing with no platform plug-in but Facebook, which the start always registers. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * installed and plugins are JSON array bodies, either quoted and comma-separated or empty.
     * appId 10001 and extraSign a_b are fixed here.
     */
    static ExampleHost host(String installed, String plugins) {
        ExampleHost host = new ExampleHost(JSON.parseObject("{\"project\":{\"appId\":\"10001\",\"extraSign\":\"a_b\"},"
                + "\"installed\":[" + installed + "],\"plugins\":[" + plugins + "]}")).start();
        host.received.clear();
        return host;
    }

    /** What the game got since the last call: "<unity event> <code>" or the proxy event name. */
    static String results(ExampleHost host) {
        List<String> out = new ArrayList<>();
        // Each item becomes one entry, and the entries are joined with commas. An empty received
        // list gives "".
        for (String item : host.received) {
            if (item.startsWith("callUnity ")) {
                // 10 is the length of the "callUnity " prefix, and the JSON after it yields, for
                // example, "doShare 100". Other items are only trimmed, as in "event_share_success
                // PT_UM".
                JSONObject event = JSON.parseObject(item.substring(10));
                out.add(event.getString("eventName") + " " + event.getString("code"));
            } else {
                out.add(item.trim());
            }
        }
        // Clearing makes each call see only what arrived since the previous one.
        host.received.clear();
        return String.join(",", out);
    }

    static boolean logged(String tag, String text) {
        // Matches a substring of any message under the tag, so a prefix such as "em=4, eb=qq" is
        // enough.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void shareWithoutPlatformPluginFails() {
        ExampleHost host = host("", "");
        // With no plug-in listed, the share fails with 101 and a ShareLog message.
        host.send("doShare", "{\"title\":\"t\"}");
        assertEquals("doShare 101,event_share_failed", results(host));
        assertTrue(logged("ShareLog", "未勾选分享组件"));
        host.send("event_share", "{\"title\":\"t\"}");
        assertEquals("event_share 101,event_share_failed", results(host));
    }

    @Test
    public void faceBookShareGoesToTheFacebookApp() throws Exception {
        ExampleHost host = host("\"com.facebook.katana\"", "");
        ShadowActivity activity = shadowOf(host.activity);
        // The call returns "1" and starts an ACTION_SEND intent for result, aimed at the Facebook
        // package, with the content URL as EXTRA_TEXT.
        assertEquals("1", host.send("faceBookShare", "{\"contentUrl\":\"https://example.com/p\"}"));
        ShadowActivity.IntentForResult started = activity.getNextStartedActivityForResult();
        assertEquals("com.facebook.katana", started.intent.getPackage());
        assertEquals(Intent.ACTION_SEND, started.intent.getAction());
        assertEquals("https://example.com/p", started.intent.getStringExtra(Intent.EXTRA_TEXT));
        // The share router hands the result to the plug-in.
        host.each(c -> c.onActivityResult(started.requestCode, Activity.RESULT_OK, null));
        assertEquals("faceBookShare 100,event_share_success PT_UM", results(host));
        assertTrue(logged("Collection", "em=4, eb=facebook"));

        // A real file in the cache dir is passed as contentUrl, so the intent carries it as a file
        // Uri in EXTRA_STREAM rather than as text.
        File image = new File(host.application.getCacheDir(), "fb.png");
        assertTrue(image.createNewFile());
        assertEquals("1", host.send("event_set_extend",
                "{\"extend_event\":\"extend_event_facebook_share\",\"contentUrl\":\"" + image + "\"}"));
        ShadowActivity.IntentForResult second = activity.getNextStartedActivityForResult();
        assertEquals(Uri.fromFile(image), second.intent.getParcelableExtra(Intent.EXTRA_STREAM));
        // RESULT_CANCELED turns into code 101 under the extend event's name.
        host.each(c -> c.onActivityResult(second.requestCode, Activity.RESULT_CANCELED, null));
        assertEquals("extend_event_facebook_share 101,event_share_failed", results(host));
    }

    @Test
    public void faceBookShareWithoutTheAppFails() {
        ExampleHost host = host("", "");
        // Without the app, the call still returns "1", but nothing starts and the game gets 101.
        assertEquals("1", host.send("faceBookShare", "{\"contentUrl\":\"https://example.com/p\"}"));
        assertNull(shadowOf(host.activity).getNextStartedActivityForResult());
        assertEquals("faceBookShare 101,event_share_failed", results(host));
    }

    @Test
    public void withoutTheFacebookPluginTheEventGoesOn() throws Exception {
        ExampleHost host = host("\"com.facebook.katana\"", "");
        // Re-runs autowiring of facebookProtocol on the share component with the name
        // share_absent. After that, both Facebook calls return null and start nothing.
        AutowiredProcess.initAutowired("facebookProtocol;", ComponentPool.getInstance().getComponent("android_bjmshare"), "share_absent;");
        try {
            assertNull(host.send("faceBookShare", "{\"contentUrl\":\"https://example.com/p\"}"));
            assertNull(host.send("event_set_extend", "{\"extend_event\":\"extend_event_facebook_share\",\"contentUrl\":\"https://e\"}"));
            assertNull(shadowOf(host.activity).getNextStartedActivityForResult());
        } finally {
            // Restores the normal wiring so later tests see the usual facebookProtocol.
            ShareRouterComponentMediator.initAutowired();
        }
    }
}
