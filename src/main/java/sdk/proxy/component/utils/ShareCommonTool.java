package sdk.proxy.component.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Asks the device what the share routes need: assets, installed apps and Kakao's share intent.
 */
public class ShareCommonTool {

    private static final ShareCommonTool instance = new ShareCommonTool();

    public static ShareCommonTool getInstance() {
        return instance;
    }

    /**
     * The text of an asset, or null when it cannot be read.
     */
    public String getJsonFileData(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            ShareLog.i("getJsonFileData|" + fileName + "|" + e);
            return null;
        }
    }

    public boolean isApkInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether an installed app answers Kakao's share link.
     */
    public boolean isAvailableIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("kakaolink://send"));
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
