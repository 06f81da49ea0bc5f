/* Stand-in for the data-station web browser library (outside code): only what this project calls. SKELETON */
package com.gf.sdk.client.browser;

public class HWYConstant {
    public enum Orientation {
        LANDSCAPE, VERTICAL
    }
}
