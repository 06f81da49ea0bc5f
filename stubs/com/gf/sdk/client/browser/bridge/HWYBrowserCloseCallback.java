/* Stand-in for the data-station web browser library (outside code): only what this project calls. */
package com.gf.sdk.client.browser.bridge;

/** Told when a page the browser opened is closed. */
public interface HWYBrowserCloseCallback {
    void close();
}
