/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.protocol.function.share;

import com.dratetor.router.model.ShareInfo;

/** Where a share platform reports how a share ended. */
public interface ShareListener {

    void shareSuccess(ShareInfo shareInfo, SharePlatformType platformType);

    void shareError(ShareInfo shareInfo, SharePlatformType platformType);

    void shareCancel(ShareInfo shareInfo, SharePlatformType platformType);
}
