/* Stand-in for the data-station web browser library (outside code): only what this project calls. */
package com.gf.sdk.client.browser;

public class HWYConstant {

    /** The screen orientation a page opens in. */
    public enum Orientation {
        LANDSCAPE, VERTICAL
    }
}
