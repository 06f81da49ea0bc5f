/*
 * Runs the share component under Robolectric with six platform plug-in names in the config, using
 * ShareTest's host, results and logged helpers to start an ExampleHost, send game calls and read
 * back what the game was told. Chooser tests send doShare, click a row of the latest AlertDialog,
 * and let the host idle so queued work runs before comparing the reported event and code. Other
 * tests cover missing apps, an image fetched from a local HTTP server, extend events, the language
 * passed to the TikTok plug-in, Kakao, and lifecycle calls that reach every plug-in.
 */
package sdk.proxy.component;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sdk.proxy.component.ShareTest.host;
import static sdk.proxy.component.ShareTest.logged;
import static sdk.proxy.component.ShareTest.results;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.dratetor.router.pool.ComponentPool;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import example.ExampleHost;

/** Sharing with platform plug-ins registered. */
@RunWith(RobolectricTestRunner.class)
public class SharePluginsTest {

    /**
     * Plug-in names as the body of a JSON array. lifecycleReachesEveryPlatformPlugin strips the
     * quotes and splits on commas to get each name back, so entries must stay quoted and separated
     * by bare commas.
     */
    private static final String PLUGINS = "\"share_qq\",\"share_weixin\",\"share_whatsapp\",\"share_kakao\",\"share_douyin\",\"share_twitter\"";
    /**
     * Package names as a JSON array body, given as the installed list so that both the qq and the
     * wx rows find their app.
     */
    private static final String QQ_WX = "\"com.tencent.mobileqq\",\"com.tencent.mm\"";

    /**
     * Idles the host up to 50 times, stopping early once done is true, then returns the latest
     * dialog. It is used where one idle may not be enough, such as after an image download. If
     * done never turns true, it still returns after 50 rounds, possibly with an older dialog or
     * null.
     */
    private static AlertDialog chooser(ExampleHost host, BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            host.idle();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void shareGoesToThePlatformPickedInTheChooser() {
        ExampleHost host = host(QQ_WX, PLUGINS);
        host.send("doShare", "{\"title\":\"t\",\"url\":\"u\"}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The chooser lists four rows in this order, so index 0 is wx, 1 is wx_f, 2 is qq and 3 is
        // qq_f. Every click by index in this class relies on this order.
        assertArrayEquals(new CharSequence[]{"wx", "wx_f", "qq", "qq_f"}, shadowOf(dialog).getItems());
        shadowOf(dialog).clickOnItem(2);
        host.idle();
        // results drains host.received, so only this share shows. That is "doShare 100" from the
        // callUnity item, then the plain proxy event "event_share_success PT_UM".
        assertEquals("doShare 100,event_share_success PT_UM", results(host));
        // The Collection log must name the picked platform: em=4 with eb=qq.
        assertTrue(logged("Collection", "em=4, eb=qq"));
        // wx reports its success early and drops the plug-in's own.
        host.send("doShare", "{\"title\":\"t\",\"url\":\"u\"}");
        // The second share raises a new chooser, and row 0 of it is wx.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        host.idle();
        assertEquals("doShare 100,event_share_success PT_UM", results(host));
        // The fields are title t, url u and null in the image slot, since this request has no
        // imgUrl.
        assertTrue(logged("SharePlugin", "share_weixin shares t u null to wx"));
    }

    @Test
    public void qqNotInstalledFails() {
        // Only the wx package is installed, so picking row 2 (qq) must fail.
        ExampleHost host = host("\"com.tencent.mm\"", PLUGINS);
        host.send("doShare", "{\"title\":\"t\"}");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        host.idle();
        // The expected toast is the missing-QQ text, and the game gets code 101 with
        // event_share_failed.
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        assertEquals("doShare 101,event_share_failed", results(host));
    }

    @Test
    public void weChatNotInstalledFails() {
        ExampleHost host = host("\"com.tencent.mobileqq\"", PLUGINS);
        // Both wx rows must fail the same way when only the qq package is installed. Each pass
        // sends a fresh doShare, so each click hits a new chooser.
        for (int item : new int[]{0, 1}) {
            host.send("doShare", "{\"title\":\"t\"}");
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
            host.idle();
            assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
            assertEquals("doShare 101,event_share_failed", results(host));
        }
    }

    @Test
    public void appIdWithoutAssetEntryStillShares() {
        // Starts the host directly with appId 20002 rather than host()'s 10001. The imageIs...
        // test shows that empty fields are filled with data for 10001, so here that data is not
        // matched, yet the share must still succeed.
        ExampleHost host = new ExampleHost(JSON.parseObject("{\"project\":{\"appId\":\"20002\",\"extraSign\":\"a_b\"},"
                + "\"installed\":[" + QQ_WX + "],\"plugins\":[" + PLUGINS + "]}")).start();
        // Clears what start sent, as host() does, so results shows only this share.
        host.received.clear();
        host.send("doShare", "{\"title\":\"\"}");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        host.idle();
        assertEquals("doShare 100,event_share_success PT_UM", results(host));
    }

    @Test
    public void imageIsDownloadedAndEmptyTitleAndUrlComeFromTheAsset() throws Exception {
        // A local server on a free port (0) answers /img.png with the three bytes "PNG". Any other
        // path gets a 404 with no body, because a length of -1 means none.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "PNG".getBytes();
            boolean found = exchange.getRequestURI().getPath().equals("/img.png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        try {
            // The base URL uses the port the server actually bound.
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            ExampleHost host = host(QQ_WX, PLUGINS);
            host.send("doShare", "{\"title\":\"\",\"url\":\"\",\"imgUrl\":\"" + base + "/img.png\"}");
            // Polls until a dialog exists, since the image is fetched first and one idle may not
            // cover it.
            AlertDialog dialog = chooser(host, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            shadowOf(dialog).clickOnItem(2);
            host.idle();
            assertEquals("doShare 100,event_share_success PT_UM", results(host));
            // Takes the first qq plug-in log line.
            String shared = ShadowLog.getLogsForTag("SharePlugin").stream().filter(l -> l.msg.startsWith("share_qq shares"))
                    .findFirst().get().msg;
            // The empty title and url were replaced by the default text and the share page for
            // appId 10001, and the image path lies under the app's cache dir.
            assertTrue(shared, shared.startsWith("share_qq shares 一起来玩吧 https://example.com/share/10001 "
                    + host.application.getCacheDir()));
            // Splitting on spaces gives 0 share_qq, 1 shares, 2 the title, 3 the url and 4 the
            // image path. This only works because the title holds no space. The file must contain
            // exactly the server's bytes.
            assertEquals("PNG", new String(Files.readAllBytes(Paths.get(shared.split(" ")[4]))));

            // A 404 and an ftp URL must both fail without a chooser. The wait ends once anything
            // reaches the game, and the latest dialog must still be the one from the first share.
            for (String bad : new String[]{base + "/missing.png", "ftp://example.com/a.png"}) {
                host.send("doShare", "{\"title\":\"t\",\"imgUrl\":\"" + bad + "\"}");
                chooser(host, () -> !host.received.isEmpty());
                assertEquals("doShare 101,event_share_failed", results(host));
                assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void systemShareWithoutWhatsAppFails() {
        // With no packages installed, doSystemShare fails at once without idling, showing the
        // missing-WhatsApp toast.
        ExampleHost host = host("", PLUGINS);
        host.send("doSystemShare", "{\"title\":\"t\"}");
        assertEquals("未安装WhatsApp", ShadowToast.getTextOfLatestToast());
        assertEquals("doSystemShare 101,event_share_failed", results(host));
    }

    @Test
    public void cocos2dAndTwitterSharesTakeTheirRoutes() {
        // The qq, wx and whatsapp packages are all present, so none of the routes below fails for
        // a missing app.
        ExampleHost host = host(QQ_WX + ",\"com.whatsapp\"", PLUGINS);
        host.send("event_share", "{\"title\":\"t\"}");
        // event_share raises the same chooser, and row 3 is qq_f, as the Collection log then
        // confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        host.idle();
        assertEquals("event_share 100,event_share_success PT_UM", results(host));
        assertTrue(logged("Collection", "em=4, eb=qq_f"));
        // event_set_extend returns "1" for the twitter and system extend events and reports under
        // the extend event's name. An unknown extend event returns null and reports nothing
        // checked here.
        assertEquals("1", host.send("event_set_extend", "{\"extend_event\":\"extend_event_twitter_share\",\"title\":\"t\"}"));
        assertEquals("extend_event_twitter_share 100,event_share_success PT_UM", results(host));
        assertEquals("1", host.send("event_set_extend", "{\"extend_event\":\"extend_event_system_share\",\"title\":\"t\"}"));
        assertEquals("extend_event_system_share 100,event_share_success PT_UM", results(host));
        assertNull(host.send("event_set_extend", "{\"extend_event\":\"extend_event_other\"}"));
        assertEquals("1", host.send("twitterShare", "{\"title\":\"t\"}"));
        assertEquals("twitterShare 100,event_share_success PT_UM", results(host));
    }

    @Test
    public void tikTokAndKakaoReachTheirPluginsInTheLanguageSet() {
        ExampleHost host = host("\"com.ss.android.ugc.aweme\"", PLUGINS);
        ResolveInfo kakao = new ResolveInfo();
        kakao.activityInfo = new ActivityInfo();
        kakao.activityInfo.packageName = "com.kakao.talk";
        kakao.activityInfo.name = "com.kakao.talk.Share";
        shadowOf(host.application.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("kakaolink://send")), kakao);
        // Switches the SDK language to en, then drains its messages so later results hold only the
        // shares.
        host.send("setLanguage", "{\"language\":\"en\"}");
        results(host);
        // The language is read back below through a static getter. Restoring cn in finally keeps
        // en from reaching tests that run afterwards.
        try {
            host.send("doTikTokShare", "{\"title\":\"t\",\"sourcePath\":\"/v.mp4\",\"shareType\":\"3\"}");
            assertEquals("doTikTokShare 100,event_share_success PT_UM", results(host));
            // The TikTok plug-in was handed the language set above.
            assertEquals("en", sdk.proxy.component.core.ShareRouter.Tiktok.getLanguage());
            host.send("doKakaoShare", "{\"title\":\"t\",\"postingURL\":\"u\"}");
            assertEquals("doKakaoShare 100,event_share_success PT_UM", results(host));
        } finally {
            host.send("setLanguage", "{\"language\":\"cn\"}");
        }
    }

    @Test
    public void lifecycleReachesEveryPlatformPlugin() throws Exception {
        // No packages are needed, because only lifecycle forwarding is checked.
        host("", PLUGINS);
        ShareRouterComponent router = (ShareRouterComponent) ComponentPool.getInstance().getComponent("android_bjmshare");
        router.onNewIntent(new Intent());
        // Request code 7 and result 0 are arbitrary values that each plug-in's log must echo back.
        router.onActivityResult(7, 0, null);
        for (String plugin : PLUGINS.replace("\"", "").split(",")) {
            assertTrue(plugin, logged("SharePlugin", plugin + " onNewIntent"));
            assertTrue(plugin, logged("SharePlugin", plugin + " onActivityResult 7 0"));
        }
    }
}
