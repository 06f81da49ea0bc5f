/* Stand-in for Play's APK expansion downloader library (outside code): only what this project calls. */
package com.google.android.vending.expansion.downloader;

/** A download's progress: bytes in all, bytes so far, current speed in bytes per millisecond. */
public class DownloadProgressInfo {
    public long mOverallTotal;
    public long mOverallProgress;
    public float mCurrentSpeed;
}
