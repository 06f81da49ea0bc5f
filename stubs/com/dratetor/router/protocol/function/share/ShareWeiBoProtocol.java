/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.protocol.function.share;

import com.dratetor.router.model.ShareInfo;

public interface ShareWeiBoProtocol {

    void share(ShareInfo shareInfo, ShareListener listener);
}
