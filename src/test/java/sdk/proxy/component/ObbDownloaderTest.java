/*
 * Tests the OBB expansion file check. It covers the scan record in two preferences, the file in
 * the app's OBB directory, and the doCheckObb events the game gets through callUnity. Tests set
 * preferences and files before host.start, since start reads them. record writes the preferences,
 * obbFile creates an empty file, obbEvents filters the game's events and logged searches one tag.
 * Without googlePayKey no event is sent and replies are empty.
 */
package sdk.proxy.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.content.res.Resources;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.helper.ToolHelper;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.IDownloaderClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import example.ExampleHost;
import sdk.proxy.component.helper.ObbDownloadHelper;

@RunWith(RobolectricTestRunner.class)
public class ObbDownloaderTest {

    /**
     * googlePayKey supplies the check's public key. The last tests use configs without it or with
     * other titles.
     */
    private static final String KEYED = "{project:{extraSign:'a_b',googlePayKey:'MIIBIjANBgkq'}}";

    /** The type and version an earlier scan records (ObbDownloadHelper's two preferences). */
    private static void record(String type, String version) {
        ToolHelper.spTool().setString("dratetor_obb_type", type);
        ToolHelper.spTool().setString("dratetor_obb_version", version);
    }

    private static File obbFile(ExampleHost host, int version) throws Exception {
        // Example: version 3 gives main.3.sdk.proxy.component.obb in the app's OBB directory.
        File file = new File(host.application.getObbDir(), "main." + version + ".sdk.proxy.component.obb");
        file.getParentFile().mkdirs();
        // createNewFile returns false if the file already exists, so the test fails rather than
        // reuse a leftover file.
        assertTrue(file.createNewFile());
        return file;
    }

    /** The doCheckObb events the game got. */
    private static List<JSONObject> obbEvents(ExampleHost host) {
        List<JSONObject> events = new ArrayList<>();
        for (String got : host.received) {
            if (got.startsWith("callUnity ")) {
                JSONObject event = JSON.parseObject(got.substring(10));
                if ("doCheckObb".equals(event.getString("eventName"))) {
                    events.add(event);
                }
            }
        }
        return events;
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void presentFileCompletesAndObbPathNamesIt() throws Exception {
        ExampleHost host = new ExampleHost(JSON.parseObject(KEYED));
        record("main", "3");
        File file = obbFile(host, 3);
        // Started only after the record and the file exist, so the scan finds version 3.
        host.start();
        host.send("doCheckObb", "{}");
        List<JSONObject> events = obbEvents(host);
        // A present file completes at once, in a single event with code 100, percent 100 and
        // status 1.
        assertEquals(1, events.size());
        JSONObject obj = events.get(0).getJSONObject("obj");
        assertEquals("100", events.get(0).getString("code"));
        assertEquals("100", obj.getString("code"));
        assertEquals("100", obj.getString("percent"));
        assertEquals("1", obj.getString("status"));
        assertTrue(logged("GameProxyTool", "BJMPublishOBBHelper.onOBBDownloadProgress"));
        // ObbPath answers with the full path of the found file.
        assertEquals(file.getPath(), host.send("ObbPath", "{}"));
    }

    @Test
    public void missingFileEndsUnlicensedAndReconnectRedeliversIt() {
        ExampleHost host = new ExampleHost(JSON.parseObject(KEYED));
        // A record whose file is gone: start drops it, and with it any file chosen before.
        record("main", "3");
        host.start();
        assertEquals("", ToolHelper.spTool().getString("dratetor_obb_type"));
        host.send("event_check_obb", "{}");
        List<JSONObject> events = obbEvents(host);
        assertEquals(1, events.size());
        JSONObject obj = events.get(0).getJSONObject("obj");
        // With no file and no record, the check ends with percent -15 and code 15. The message is
        // the cn_failed_unlicensed string formatted with 15.
        assertEquals("-15", obj.getString("percent"));
        assertEquals("15", obj.getString("code"));
        // Looked up by name, so a missing resource gives id 0 and getString throws, failing the
        // test.
        int id = host.application.getResources().getIdentifier("cn_failed_unlicensed", "string", "sdk.proxy.component");
        assertEquals(String.format(host.application.getString(id), 15), events.get(0).getString("msg"));
        assertTrue(events.get(0).getString("msg").contains("15"));
        // The failure is also handed to CollectionProtocol, as the Debugger log shows.
        assertTrue(logged("Debugger", "CollectionProtocol"));

        // The failure unbinds from the download service; onResume binds again and gets its state anew.
        host.each(ServiceComponent::onStop);
        // onStop sends the game nothing.
        assertEquals(1, obbEvents(host).size());
        host.each(ServiceComponent::onResume);
        events = obbEvents(host);
        // onResume delivers the same code 15 again as a second event.
        assertEquals(2, events.size());
        assertEquals("15", events.get(1).getJSONObject("obj").getString("code"));
    }

    @Test
    public void progressAndEveryPauseOrFailureStateReachTheGame() {
        ExampleHost host = new ExampleHost(JSON.parseObject(KEYED)).start();
        host.send("doCheckObb", "{}");
        int before = obbEvents(host).size();
        DownloadProgressInfo progress = new DownloadProgressInfo();
        // Example: 90 of 200 gives percent 45.
        progress.mOverallTotal = 200;
        progress.mOverallProgress = 90;
        ObbDownloadHelper.getInstance().onDownloadProgress(progress);
        ObbDownloadHelper.getInstance().onDownloadStateChanged(IDownloaderClient.STATE_PAUSED_NETWORK_UNAVAILABLE);
        ObbDownloadHelper.getInstance().onDownloadStateChanged(IDownloaderClient.STATE_FAILED_SDCARD_FULL);
        List<JSONObject> events = obbEvents(host);
        // Each of the three callbacks adds exactly one event, in call order.
        assertEquals(before + 3, events.size());
        assertEquals("45", events.get(before).getJSONObject("obj").getString("percent"));
        assertEquals("6", events.get(before + 1).getJSONObject("obj").getString("code"));
        // The pause state gives code 6 and the failure state gives percent -17.
        assertEquals("-17", events.get(before + 2).getJSONObject("obj").getString("percent"));
    }

    @Test
    public void recordedOlderVersionIsStillFound() throws Exception {
        ExampleHost host = new ExampleHost(JSON.parseObject(KEYED));
        record("main", "2");
        File file = obbFile(host, 2);
        host.start();
        // A record of version 2 still finds the version-2 file, so the lookup uses the recorded
        // version.
        assertEquals(file.getPath(), host.send("ObbPath", "{}"));
    }

    @Test
    public void withoutPublicKeyNothingIsSentAndRepliesAreEmpty() {
        ExampleHost host = new ExampleHost(JSON.parseObject("{project:{extraSign:'a_b',appTitle:'PalaceM4',area:'kr'}}")).start();
        host.send("doCheckObb", "{}");
        // Without a key no event reaches the game and the component logs "public key is empty".
        assertTrue(obbEvents(host).isEmpty());
        assertTrue(logged("ObbDownloaderComponent", "public key is empty"));
        assertEquals("", host.send("ObbPath", "{}"));
        assertEquals("", host.send("CrcValue", "{}"));
    }

    @Test
    public void crcValueOnlyForTitlesThatNeedObb() {
        String keyed = "{project:{extraSign:'a_b',googlePayKey:'MIIBIjANBgkq',";
        // CrcValue is "1" only for PalaceM4 in kr. The kr_onestorenn channel and PalaceM3 in tw
        // both give "".
        assertEquals("", new ExampleHost(JSON.parseObject(keyed + "appTitle:'PalaceM3',area:'tw'}}")).start().send("CrcValue", "{}"));
        assertEquals("1", new ExampleHost(JSON.parseObject(keyed + "appTitle:'PalaceM4',area:'kr'}}")).start().send("CrcValue", "{}"));
        assertEquals("", new ExampleHost(JSON.parseObject(keyed + "appTitle:'PalaceM4',area:'kr',channel:'kr_onestorenn'}}"))
                .start().send("CrcValue", "{}"));
    }

    @Test
    public void messagesExistInEveryShippedLanguage() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Every language prefix must exist with every message name as a string resource, including
        // the share_*_install_error messages.
        for (String lang : "cn de fr jp kr th tw us vn".split(" ")) {
            for (String name : ("failed failed_fetching_url failed_cancel failed_unlicensed paused_by_request paused_roaming"
                    + " paused_need_cellular_permission paused_sdcard_unavailable paused_wifi_disabled_need_cellular_permission"
                    + " downloading fetch_url connecting share_whatsapp_install_error share_line_install_error"
                    + " share_kakao_install_error").split(" ")) {
                assertTrue(lang + "_" + name, res.getIdentifier(lang + "_" + name, "string", "sdk.proxy.component") != 0);
            }
        }
    }
}
