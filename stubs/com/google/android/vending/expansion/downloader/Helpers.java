/* Stand-in for Play's APK expansion downloader library (outside code): only what this project calls. */
package com.google.android.vending.expansion.downloader;

import android.content.Context;

import java.util.Locale;

/** File names and the formatting of progress. */
public class Helpers {

    /** "main.<version>.<package>.obb", or "patch." for a patch file. */
    public static String getExpansionAPKFileName(Context context, boolean main, int versionCode) {
        return (main ? "main." : "patch.") + versionCode + "." + context.getPackageName() + ".obb";
    }

    /** Bytes per millisecond as KB/s with two decimals. */
    public static String getSpeedString(float bytesPerMillisecond) {
        return String.format(Locale.ENGLISH, "%.2f", bytesPerMillisecond * 1000 / 1024);
    }

    /** The whole percent done, e.g. "45%"; "" while the total is unknown. */
    public static String getDownloadProgressPercent(long overallProgress, long overallTotal) {
        if (overallTotal == 0) {
            return "";
        }
        return overallProgress * 100 / overallTotal + "%";
    }
}
