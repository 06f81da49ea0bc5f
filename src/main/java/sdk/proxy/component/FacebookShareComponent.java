package sdk.proxy.component;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.model.ShareInfo;
import com.dratetor.router.protocol.function.share.ShareFacebookProtocol;
import com.dratetor.router.protocol.function.share.ShareListener;

/**
 * SKELETON
 */
public class FacebookShareComponent extends ServiceComponent implements ShareFacebookProtocol {

    @Override
    public void share(ShareInfo shareInfo, ShareListener listener) {
    }
}
