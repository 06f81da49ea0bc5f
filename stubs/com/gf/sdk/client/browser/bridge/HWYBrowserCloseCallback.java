/* Stand-in for the data-station web browser library (outside code): only what this project calls. SKELETON */
package com.gf.sdk.client.browser.bridge;

public interface HWYBrowserCloseCallback {
    void close();
}
