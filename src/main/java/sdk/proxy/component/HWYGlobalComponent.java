package sdk.proxy.component;

import com.dratetor.router.component.ExtendServiceComponent;
import com.dratetor.router.protocol.function.ObbProtocol;
import com.dratetor.router.utils.Params;

/**
 * SKELETON
 */
public class HWYGlobalComponent extends ExtendServiceComponent {

    private GameProxyToolComponent gameProxyToolComponent;
    private ObbProtocol obbProtocol;

    public void setLanguage(Params params) {
    }

    public void accountLogin() {
    }

    public void googleLoginLogin() {
    }

    public void facebookLogin() {
    }

    public void tryLogin() {
    }

    public void bindAccount(Params params) {
    }

    public void queryBindList() {
    }

    public void queryLoginType() {
    }

    public void requestFacebookFriendList() {
    }

    public void getAreaInfo() {
    }

    public void doFBInviteFriends(Params params) {
    }

    public void doQueryFBUserInfo() {
    }

    public void gameFBShare(Params params) {
    }

    public void gameTwitterShare(Params params) {
    }
}
