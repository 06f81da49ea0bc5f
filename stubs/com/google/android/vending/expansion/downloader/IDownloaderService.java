/* Stand-in for Play's APK expansion downloader library (outside code): only what this project calls. SKELETON */
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

public interface IDownloaderService {
    void onClientUpdated(Messenger clientMessenger);
}
