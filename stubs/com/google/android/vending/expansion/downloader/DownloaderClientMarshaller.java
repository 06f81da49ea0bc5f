/* Stand-in for Play's APK expansion downloader library (outside code): only what this project calls. SKELETON */
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;

public class DownloaderClientMarshaller {
    public static IStub CreateStub(IDownloaderClient client, Class<?> serviceClass) {
        return null;
    }

    public static int startDownloadServiceIfRequired(Context context, PendingIntent pendingIntent, Class<?> serviceClass) throws PackageManager.NameNotFoundException {
        return 0;
    }
}
