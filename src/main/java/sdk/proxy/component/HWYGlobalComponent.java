/*
 * Adapts GlobalAccountService to the game. Each public method calls the service and turns its
 * Result into a game event through callGame, either at once, returning the event JSON, or later,
 * through a callback bound to the event name. init must run first: it initialises the service with
 * the context and the project's area, and passes the Google Pay key to the obb component. init
 * dereferences obbProtocol and callGame dereferences gameProxyToolComponent, so both must be set
 * before these methods are used.
 */
package sdk.proxy.component;

import com.alibaba.fastjson.JSONObject;

import com.global.account.GlobalAccountService;
import com.jalvivel.foundation.bean.AppInfoData;
import com.dratetor.router.component.ExtendServiceComponent;
import com.dratetor.router.protocol.function.ObbProtocol;
import com.dratetor.router.utils.Params;

/**
 * Global account: language, account/Google/Facebook/guest sign-in, binding, bind list, login type,
 * Facebook friends, invites and user info, area info, and the SDK's own Facebook/Twitter share.
 * Each answer goes to the game as a Unity event named after the game's event.
 */
public class HWYGlobalComponent extends ExtendServiceComponent {

    private GameProxyToolComponent gameProxyToolComponent;
    private ObbProtocol obbProtocol;

    /**
     * The shared service instance from getInstance, fetched when the component is created.
     */
    private final GlobalAccountService accountService = GlobalAccountService.getInstance();

    /**
     * 初始化，并把谷歌支付公钥交给obb组件
     */
    @Override
    public void init(Params params) {
        super.init(params);
        accountService.init(getContext(), projectInfo().getArea());
        obbProtocol.setPublicKey(AppInfoData.getGooglePayKey());
    }

    public void setLanguage(Params params) {
        callGame("setLanguage", accountService.setLanguage(params.getString("language", "game_language")));
    }

    public void accountLogin() {
        accountService.signIn("account", callback("doAccountLogin"));
    }

    public void googleLoginLogin() {
        accountService.signIn("google", callback("doGoogleLogin"));
    }

    public void facebookLogin() {
        accountService.signIn("facebook", callback("doFaceBookAccountLogin"));
    }

    public void tryLogin() {
        // Guest sign-in passes the service's GUEST constant, where the other sign-ins pass a
        // literal type.
        accountService.signIn(GlobalAccountService.GUEST, callback("doTryLogin"));
    }

    public void bindAccount(Params params) {
        accountService.bind(params.getString("type"), callback("doBindAccount"));
    }

    /**
     * The synchronous queries send the event to Unity and also return the same JSON as the call's
     * reply.
     */
    public String queryBindList() {
        return callGame("doQueryBindList", accountService.queryBindList());
    }

    public String queryLoginType() {
        return callGame("doQueryLoginType", accountService.queryLoginType());
    }

    public void requestFacebookFriendList() {
        accountService.requestFacebookFriends(callback("requestFbFriendList"));
    }

    public String getAreaInfo() {
        return callGame("AreaInfo", accountService.areaInfo());
    }

    /**
     * The game's params go to the service as one JSON object.
     */
    public void doFBInviteFriends(Params params) {
        accountService.inviteFriends(new JSONObject(params), callback("doFBInviteFriends"));
    }

    public void doQueryFBUserInfo() {
        accountService.queryUserInfo(callback("doQueryFBUserInfo"));
    }

    /**
     * 未勾选facebook分享插件时，走sdk内部分享
     */
    public void gameFBShare(Params params) {
        accountService.share("facebook", new JSONObject(params), callback("faceBookShare"));
    }

    /**
     * 未勾选twitter分享插件时，走sdk内部分享
     */
    public void gameTwitterShare(Params params) {
        accountService.share("twitter", new JSONObject(params), callback("twitterShare"));
    }

    /**
     * The event name is fixed now; when the service answers, callGame sends the event, and the
     * string it returns is dropped.
     */
    private GlobalAccountService.Callback callback(String eventName) {
        return result -> callGame(eventName, result);
    }

    /**
     * 把结果以游戏的事件名回给游戏，并返回该事件
     */
    private String callGame(String eventName, GlobalAccountService.Result result) {
        JSONObject event;
        // Success builds a success event from data and message; failure builds
        // {"code","msg","obj"} with the code as a string, e.g. code 1001 and message "x" give
        // {"code":"1001","msg":"x","obj":data}.
        if (result.isSuccess()) {
            event = gameProxyToolComponent.createEventWithSuccess(eventName, result.data, result.message);
        } else {
            JSONObject data = new JSONObject();
            data.put("code", String.valueOf(result.code));
            data.put("msg", result.message);
            data.put("obj", result.data);
            event = gameProxyToolComponent.createEvent(eventName, data);
        }
        gameProxyToolComponent.callUnity(event.toString());
        return event.toString();
    }
}
