/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.protocol.function.share;

public enum SharePlatformType {
    wx, wx_f, qq, qq_f, wb, hwy, facebook, twitter, whatsapp, line, kakao, tiktok;

    public String getValue() {
        return name();
    }
}
