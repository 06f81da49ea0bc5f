/*
 * Resolves the image a share needs and reports the result through a Callback. doGetImage answers
 * before it returns, on the caller's thread, when the string names an existing file or is not an
 * http(s) URL. Otherwise it starts a "share-image" thread that calls download into a cache file
 * and posts the outcome to the main looper. A failed download deletes its file before it reports.
 */
package sdk.proxy.component.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Gets the image a share carries as a local file: a local path as it is, an http(s) URL downloaded
 * into the app's cache off the main thread. The callback runs on the main thread after a download.
 */
public class ShareImageTool {

    private static final ShareImageTool instance = new ShareImageTool();

    /**
     * Used for both the connect timeout and the read timeout, so a server that stalls at either
     * stage fails the download after 15 seconds.
     */
    private static final int TIMEOUT_MS = 15000;

    public static ShareImageTool getInstance() {
        return instance;
    }

    public void doGetImage(final Context context, final String url, final Callback callback) {
        // Checked first, so a string that names an existing file is passed through even if it also
        // looks like a URL.
        if (new File(url).exists()) {
            callback.onGetImageSuccess(url);
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            callback.onGetImageFail("not a local file or http(s) url: " + url);
            return;
        }
        // Bound to the main looper rather than the caller's, so the worker's results reach the
        // main thread whatever thread called doGetImage.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The name is the hex of the URL's hashCode (a hash of 0x1a2b gives "share_1a2b"),
                // so the same URL always maps to the same file and a later download overwrites it.
                final File file = new File(context.getCacheDir(), "share_" + Integer.toHexString(url.hashCode()));
                try {
                    download(url, file);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onGetImageSuccess(file.getAbsolutePath());
                        }
                    });
                } catch (final IOException e) {
                    // Removes a partial or empty file, so a failed URL leaves nothing in the
                    // cache.
                    file.delete();
                    ShareLog.i("doGetImage|" + url + "|" + e);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onGetImageFail("download failed: " + e.getMessage());
                        }
                    });
                }
            }
        }, "share-image").start();
    }

    private static void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            // Any status other than 200 becomes an IOException, so the caller handles it in the
            // same branch as a network error.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            // Runs whether the status check, opening the streams or the copy throws, so the
            // connection is released in each case.
            connection.disconnect();
        }
    }

    /**
     * Exactly one method is called for each doGetImage call. It runs on the caller's thread for
     * the immediate cases and on the main thread after a download.
     */
    public interface Callback {
        void onGetImageSuccess(String imagePath);

        void onGetImageFail(String errMsg);
    }
}
