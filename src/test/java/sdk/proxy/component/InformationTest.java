/*
 * Tests that the plain info queries answer with configured values, device values or kept values,
 * each as a bare string. The second test also shows that firstReportTime keeps its first value. It
 * further shows that area and channel are read from ProxyPool's current config on each call.
 */
package sdk.proxy.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.alibaba.fastjson.JSON;
import com.dratetor.router.pool.ProxyPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import example.ExampleHost;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    private static final String CONFIG = "{project:{appId:'7',area:'tw',channel:'gp',extraSign:'a_b',productCode:'p9'},"
            + "account:{uid:'u1',sdkUid:'s1',loginType:'google'}}";

    @Test
    public void answersConfiguredAndDeviceValues() {
        ExampleHost host = new ExampleHost(JSON.parseObject(CONFIG)).start();
        DisplayMetrics metrics = host.activity.getResources().getDisplayMetrics();
        // versionName 1.0.3 and versionCode 3 are the test app's values. Resolution is width x
        // height in pixels. gaid is empty here.
        String[][] expected = {{"channelCode", "gp"}, {"projectId", "7"}, {"areaInfo", "tw"}, {"productCode", "p9"},
                {"versionName", "1.0.3"}, {"versionCode", "3"}, {"deviceModel", Build.MODEL},
                {"resolution", metrics.widthPixels + "x" + metrics.heightPixels}, {"isHaveShare", "1"},
                {"uid", "u1"}, {"sdkUid", "s1"}, {"loginType", "google"}, {"gaid", ""}};
        for (String[] pair : expected) {
            assertEquals(pair[0], pair[1], host.send(pair[0], "{}"));
        }
    }

    @Test
    public void firstReportTimeIsKeptAndConfigIsReread() {
        ExampleHost host = new ExampleHost(JSON.parseObject(CONFIG)).start();
        String first = host.send("firstReportTime", "{}");
        // Advancing the main looper five seconds moves the clock past the first value, so an equal
        // second reply shows the value is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotEquals(first, String.valueOf(System.currentTimeMillis()));
        assertEquals(first, host.send("firstReportTime", "{}"));
        // Replacing the config after start changes the very next answers.
        ProxyPool.getInstance().setConfig(JSON.parseObject("{project:{area:'kr',channel:'os'}}"));
        assertEquals("kr", host.send("areaInfo", "{}"));
        assertEquals("os", host.send("channelCode", "{}"));
    }
}
