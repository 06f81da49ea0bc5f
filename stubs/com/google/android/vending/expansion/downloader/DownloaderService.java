/* Stand-in for Play's APK expansion downloader library (outside code): only what this project calls. */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The download service. It runs in the app's process (one per service class and app) and talks to
 * its client through Messengers on the main thread, without Android's service binding. Before it
 * can download, Play's licence server must hand it the files' address; the stand-in of that server
 * refuses every app, so the download ends in {@link IDownloaderClient#STATE_FAILED_UNLICENSED}.
 */
public abstract class DownloaderService {

    private static final Map<Context, Map<Class<?>, DownloaderService>> running = new WeakHashMap<>();

    private int state = IDownloaderClient.STATE_IDLE;
    private Messenger client;
    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DownloaderServiceMarshaller.MSG_REQUEST_CLIENT_UPDATE) {
                client = msg.replyTo;
                sendState();
            }
        }
    });

    /** The app's Base64 public key from the Play console, which the licence check sends. */
    public abstract String getPublicKey();

    /** Starts the service of that class in the context's app, if not yet running, and runs its licence check. */
    static void start(Context context, Class<?> serviceClass) throws ReflectiveOperationException {
        Map<Class<?>, DownloaderService> services = running.computeIfAbsent(context.getApplicationContext(), c -> new HashMap<>());
        DownloaderService service = services.get(serviceClass);
        if (service == null) {
            service = (DownloaderService) serviceClass.getDeclaredConstructor().newInstance();
            services.put(serviceClass, service);
        }
        service.checkLicence();
    }

    /** The running service of that class in the context's app, or null. */
    static DownloaderService running(Context context, Class<?> serviceClass) {
        Map<Class<?>, DownloaderService> services = running.get(context.getApplicationContext());
        return services == null ? null : services.get(serviceClass);
    }

    Messenger getMessenger() {
        return messenger;
    }

    /** The client unbound: it gets no more states. */
    void removeClient(Messenger clientMessenger) {
        if (clientMessenger == client) {
            client = null;
        }
    }

    private void checkLicence() {
        if (!licenceServerGrants(getPublicKey())) {
            Log.i("DownloaderService", "licence server refused: no address for the expansion files");
            state = IDownloaderClient.STATE_FAILED_UNLICENSED;
            sendState();
        }
    }

    /** Stand-in for Play's licence server: it grants no app a licence. */
    private static boolean licenceServerGrants(String publicKey) {
        return false;
    }

    private void sendState() {
        if (client != null) {
            send(client, Message.obtain(null, DownloaderClientMarshaller.MSG_ONDOWNLOADSTATE_CHANGED, state, 0));
        }
    }

    static void send(Messenger to, Message msg) {
        try {
            to.send(msg);
        } catch (RemoteException e) {
            Log.w("DownloaderService", "message not delivered: " + e);
        }
    }
}
