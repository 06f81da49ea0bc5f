/* Stand-in for Play's APK expansion downloader library (outside code): only what this project calls. SKELETON */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Messenger;

public interface IStub {
    Messenger getMessenger();

    void connect(Context context);

    void disconnect(Context context);
}
