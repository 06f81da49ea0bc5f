/* Stand-in for Play's APK expansion downloader library (outside code): only what this project calls. SKELETON */
package com.google.android.vending.expansion.downloader;

import android.content.Context;

public class Helpers {
    public static String getExpansionAPKFileName(Context context, boolean main, int versionCode) {
        return (main ? "main." : "patch.") + versionCode + "." + context.getPackageName() + ".obb";
    }

    public static String getSpeedString(float bytesPerMillisecond) {
        return "";
    }

    public static String getDownloadProgressPercent(long overallProgress, long overallTotal) {
        return "";
    }
}
