/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.protocol.function.share;

import com.dratetor.router.model.ShareInfo;

public interface ShareQQProtocol {

    void shareFriends(ShareInfo shareInfo, ShareListener listener);

    void shareZone(ShareInfo shareInfo, ShareListener listener);
}
