/* Stand-in for Play's APK expansion downloader library (outside code): only what this project calls. */
package com.google.android.vending.expansion.downloader;

import android.os.Message;
import android.os.Messenger;

/** The client's proxy of the download service, over the service's Messenger. */
public class DownloaderServiceMarshaller {

    static final int MSG_REQUEST_CLIENT_UPDATE = 6;

    public static IDownloaderService CreateProxy(final Messenger service) {
        return new IDownloaderService() {
            @Override
            public void onClientUpdated(Messenger clientMessenger) {
                Message msg = Message.obtain(null, MSG_REQUEST_CLIENT_UPDATE);
                msg.replyTo = clientMessenger;
                DownloaderService.send(service, msg);
            }
        };
    }
}
