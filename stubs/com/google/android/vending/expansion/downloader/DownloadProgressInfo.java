/* Stand-in for Play's APK expansion downloader library (outside code): only what this project calls. SKELETON */
package com.google.android.vending.expansion.downloader;

public class DownloadProgressInfo {
    public long mOverallTotal;
    public long mOverallProgress;
    public float mCurrentSpeed;
}
