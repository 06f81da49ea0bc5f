/* Stand-in for Play's APK expansion downloader library (outside code): only what this project calls. */
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

/** The client's end of the download service: starting the service and the client's stub. */
public class DownloaderClientMarshaller {

    static final int MSG_ONDOWNLOADSTATE_CHANGED = 10;
    static final int MSG_ONSERVICECONNECTED = 12;
    private static final int LVL_CHECK_REQUIRED = 1;

    /** A stub that hands the service's messages to the client on the main thread. */
    public static IStub CreateStub(IDownloaderClient client, Class<?> serviceClass) {
        return new Stub(client, serviceClass);
    }

    /**
     * Starts the download service of that class, which first checks the licence. The caller asks
     * only when its files are missing, so a download is always required.
     */
    public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient, Class<?> serviceClass)
            throws PackageManager.NameNotFoundException {
        try {
            DownloaderService.start(context, serviceClass);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("cannot start " + serviceClass.getName(), e);
        }
        return LVL_CHECK_REQUIRED;
    }

    private static class Stub implements IStub {

        private final Class<?> serviceClass;
        private final Messenger messenger;
        private DownloaderService service;

        Stub(final IDownloaderClient client, Class<?> serviceClass) {
            this.serviceClass = serviceClass;
            messenger = new Messenger(new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case MSG_ONSERVICECONNECTED:
                            client.onServiceConnected(msg.replyTo);
                            break;
                        case MSG_ONDOWNLOADSTATE_CHANGED:
                            client.onDownloadStateChanged(msg.arg1);
                            break;
                    }
                }
            });
        }

        @Override
        public Messenger getMessenger() {
            return messenger;
        }

        /** Like a bind without auto-create: connects only to a service already running in the app. */
        @Override
        public void connect(Context context) {
            service = DownloaderService.running(context, serviceClass);
            if (service != null) {
                Message msg = Message.obtain(null, MSG_ONSERVICECONNECTED);
                msg.replyTo = service.getMessenger();
                DownloaderService.send(messenger, msg);
            }
        }

        @Override
        public void disconnect(Context context) {
            if (service != null) {
                service.removeClient(messenger);
                service = null;
            }
        }
    }
}
