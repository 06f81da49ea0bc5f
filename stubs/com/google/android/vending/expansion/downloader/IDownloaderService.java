/* Stand-in for Play's APK expansion downloader library (outside code): only what this project calls. */
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

/** What a client asks of the download service. */
public interface IDownloaderService {

    /** Hands the service the client's messenger; the service answers with its current state. */
    void onClientUpdated(Messenger clientMessenger);
}
