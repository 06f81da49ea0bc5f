/*
 * Runs a scripted example of the SDK under Robolectric. main passes the script path through a
 * system property to the nested JUnit class; its test reads config.json from the script's folder,
 * starts an ExampleHost, runs each step and prints what is new after it. Run keeps running counts
 * (received, logs, toasts) into lists that only grow, so print shows only what the current step
 * added. dialog, started and requestCode carry what print saw into later pick, close and lifecycle
 * steps, so a pick or close must follow the step that showed the dialog or started the page.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratetor.router.model.ChannelInfo;
import com.dratetor.router.model.PurchaseInfo;
import com.dratetor.router.utils.Params;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The example: a game that starts the SDK with config.json (beside the script), then runs the
 * script's steps, one a line, and prints what comes back:
 * <pre>
 * event NAME {json}          a game event with its params; prints the reply
 * lifecycle NAME [{json}]    sdkAccountRegister, createRole, zhifuFinish, sdkLogoutFinish,
 *                            onActivityResult ({"resultCode":-1}), onNewIntent, onResume, onStop
 * pick N                     picks item N of the dialog the SDK shows
 * close                      closes the page the SDK opened last
 * </pre>
 */
public class ExampleMain {

    /**
     * args[0] is the script path and must be given; JUnitCore builds the test class itself and
     * passes it no arguments, hence the system property.
     */
    public static void main(String[] args) {
        System.setProperty("example.script", args[0]);
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit status is 0 only when the single test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * RobolectricTestRunner supplies the Android classes and shadows that the host and print
     * depend on.
     */
    @RunWith(RobolectricTestRunner.class)
    public static class Run {

        private ExampleHost host;
        /**
         * How many of host.received, ShadowLog and toast entries were already printed.
         */
        private int received;
        private int logs;
        private int toasts;
        /**
         * The latest dialog print found; pick clicks an item in it.
         */
        private AlertDialog dialog;
        /**
         * The latest page print saw started; close rebuilds and ends it.
         */
        private Intent started;
        /**
         * Request code of the last startActivityForResult seen, used by onActivityResult steps
         * that give none.
         */
        private int requestCode;

        @Test
        public void run() throws Exception {
            File script = new File(System.getProperty("example.script"));
            String config = new String(Files.readAllBytes(new File(script.getAbsoluteFile().getParentFile(), "config.json").toPath()), StandardCharsets.UTF_8);
            // Counted before the host is built, so the "start" print shows logs from construction
            // and start only.
            logs = ShadowLog.getLogs().size();
            host = new ExampleHost(JSON.parseObject(config)).start();
            print("start");
            for (String line : Files.readAllLines(script.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // A limit of 3 keeps JSON with spaces whole, e.g. "event share {"a": 1}" gives
                // "event", "share" and "{"a": 1}"; with no third part, data is "{}".
                String[] step = line.split(" ", 3);
                String data = step.length > 2 ? step[2] : "{}";
                System.out.println("\n> " + line);
                if ("event".equals(step[0])) {
                    System.out.println("  reply: " + host.send(step[1], data));
                } else if ("lifecycle".equals(step[0])) {
                    lifecycle(step[1], JSON.parseObject(data));
                } else if ("pick".equals(step[0])) {
                    shadowOf(dialog).clickOnItem(Integer.parseInt(step[1]));
                    // idle runs what the click posted to the main looper.
                    host.idle();
                } else if ("close".equals(step[0]) && started != null) {
                    // Robolectric only records started intents, so the page is built here from the
                    // recorded class name and intent, then finished and driven through pause, stop
                    // and destroy.
                    ActivityController<? extends Activity> page = Robolectric.buildActivity(Class.forName(
                            started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
                    page.get().finish();
                    page.pause().stop().destroy();
                    host.idle();
                }
                print(step[0]);
            }
        }

        /**
         * params is built from data for createRole; each case goes through host.each, which calls
         * the extended components only and then idles.
         */
        private void lifecycle(String name, JSONObject data) {
            Params params = new Params();
            params.setParams(data);
            switch (name) {
                case "sdkAccountRegister": host.each(c -> c.sdkAccountRegister(new ChannelInfo())); break;
                case "createRole": host.each(c -> c.createRole(params)); break;
                case "zhifuFinish": host.each(c -> c.zhifuFinish(new PurchaseInfo(data))); break;
                case "sdkLogoutFinish": host.each(c -> c.sdkLogoutFinish()); break;
                // e.g. {"resultCode":-1} after a Facebook share recorded request 251 calls
                // onActivityResult(251, -1, null); a missing resultCode reads as 0.
                case "onActivityResult": host.each(c -> c.onActivityResult(data.containsKey("requestCode")
                        ? data.getIntValue("requestCode") : requestCode, data.getIntValue("resultCode"), null)); break;
                case "onNewIntent": host.each(c -> c.onNewIntent(new Intent())); break;
                case "onResume": host.each(c -> c.onResume()); break;
                case "onStop": host.each(c -> c.onStop()); break;
                default: System.out.println("  unknown lifecycle call " + name);
            }
        }

        /** Prints what the step brought: the game's callbacks, toasts, dialogs, pages and log lines. */
        private void print(String step) {
            // Only entries from index logs onward are new, and only INFO or higher are printed.
            List<ShadowLog.LogItem> items = ShadowLog.getLogs();
            for (ShadowLog.LogItem item : items.subList(logs, items.size())) {
                if (item.type >= android.util.Log.INFO) {
                    System.out.println("  log " + item.tag + ": " + item.msg);
                }
            }
            logs = items.size();
            for (String callback : host.received.subList(received, host.received.size())) {
                System.out.println("  game " + callback);
            }
            received = host.received.size();
            // Several toasts in one step print only the latest text.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            AlertDialog latest = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            // A dialog prints once, when it differs from the last one and is showing; it then
            // becomes the target of pick.
            if (latest != null && latest != dialog && latest.isShowing()) {
                dialog = latest;
                ListView list = latest.getListView();
                StringBuilder choices = new StringBuilder();
                // A dialog without a list prints no choices.
                for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                    choices.append(" [").append(i).append("] ").append(list.getAdapter().getItem(i));
                }
                System.out.println("  dialog:" + choices);
            }
            ShadowActivity.IntentForResult forResult;
            // Drains every for-result start and keeps the last code, before the started-page loop,
            // so the line printed below shows this step's code.
            while ((forResult = shadowOf(host.activity).getNextStartedActivityForResult()) != null) {
                requestCode = forResult.requestCode;
            }
            Intent intent;
            // Each started intent is printed; the last one becomes the target of close.
            while ((intent = shadowOf(host.application).getNextStartedActivity()) != null) {
                started = intent;
                System.out.println("  started (request " + requestCode + "): " + intent + " " + intent.getExtras());
            }
        }
    }
}
