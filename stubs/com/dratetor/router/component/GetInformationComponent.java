/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.component;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.dratetor.router.helper.ComponentHelper;
import com.dratetor.router.helper.ToolHelper;
import com.dratetor.router.protocol.function.ShareProtocol;

import java.io.File;
import java.util.Locale;

/**
 * Answers the game's info keys: device values from Android, account values from the account info,
 * the rest from the project info of the host's config. Each answer is a String, "" when unknown.
 */
public class GetInformationComponent extends ExtendServiceComponent {

    private EventManageComponent eventManageComponent;

    public String channelCode() {
        return text(projectInfo().getChannel());
    }

    public String channelVersion() {
        return project("channelVersion");
    }

    public String projectId() {
        return text(projectInfo().getAppId());
    }

    public String adCode() {
        return project("adCode");
    }

    public String systemVersion() {
        return Build.VERSION.RELEASE;
    }

    public String versionName() {
        try {
            return text(getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String versionCode() {
        return ToolHelper.appTool().getAppVersionCode();
    }

    public String deviceModel() {
        return ToolHelper.appTool().getModel();
    }

    public String deviceMac() {
        return project("deviceMac");
    }

    public String deviceId() {
        return text(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public String buglyId() {
        return project("buglyId");
    }

    /** The time of the first call, kept for every later one. */
    public String firstReportTime() {
        String time = ToolHelper.spTool().getString("firstReportTime");
        if (time.isEmpty()) {
            time = String.valueOf(System.currentTimeMillis());
            ToolHelper.spTool().setString("firstReportTime", time);
        }
        return time;
    }

    public String isEmulator() {
        boolean emulator = Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk");
        return emulator ? "1" : "0";
    }

    public String sdTotalSize() {
        return String.valueOf(new StatFs(sdcard().getPath()).getTotalBytes());
    }

    public String sdAvailableSize() {
        return String.valueOf(new StatFs(sdcard().getPath()).getAvailableBytes());
    }

    public String productCode() {
        return project("productCode");
    }

    public String deviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String omCode() {
        return project("omCode");
    }

    public String carrier() {
        return text(telephony().getSimOperator());
    }

    public String carrierName() {
        return text(telephony().getSimOperatorName());
    }

    public String gaid() {
        return project("gaid");
    }

    public String proxyType() {
        return project("proxyType");
    }

    public String isSelfUpdate() {
        return project("isSelfUpdate");
    }

    /** "1" when a share component is registered. */
    public String isHaveShare() {
        return ComponentHelper.getComponent(ShareProtocol.class) != null ? "1" : "0";
    }

    public String uid() {
        return text(accountInfo().getUid());
    }

    public String sdkUid() {
        return text(accountInfo().getSdkUid());
    }

    public String resolution() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public String sdkRegion() {
        return project("sdkRegion");
    }

    public String loginType() {
        return text(accountInfo().getLoginType());
    }

    public String bugFlyID() {
        return project("bugFlyID");
    }

    public String bugFlyUrl() {
        return project("bugFlyUrl");
    }

    public String sdkParamsAppId() {
        return project("sdkParamsAppId");
    }

    public String sdcardCachePath() {
        File dir = getContext().getExternalCacheDir();
        return dir == null ? "" : dir.getPath();
    }

    public String areaInfo() {
        return text(projectInfo().getArea());
    }

    private String project(String key) {
        return text(projectInfo().get(key));
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static File sdcard() {
        return Environment.getExternalStorageDirectory();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
