/*
 * Routes a share to one target platform by casting the given ServiceComponent to that platform's
 * protocol and calling its share method with ShareCallback as listener. Most constants first check
 * that the target app is installed; on failure they show a toast and report failure to the game
 * without calling the protocol. Wechat, HWY, and WechatZone (when enter type is not 1) report
 * success through extCallBack before the protocol call, which is why ShareCallback filters their
 * later listener events. The language field picks the localized toast resource for WhatsApp, Line
 * and KaKao.
 */
package sdk.proxy.component.core;

import android.content.Context;
import android.text.TextUtils;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.helper.ToolHelper;
import com.dratetor.router.model.ShareInfo;
import com.dratetor.router.pool.ProxyPool;
import com.dratetor.router.protocol.function.share.ShareFacebookProtocol;
import com.dratetor.router.protocol.function.share.ShareHWYProtocol;
import com.dratetor.router.protocol.function.share.ShareKaKaoProtocol;
import com.dratetor.router.protocol.function.share.ShareLineProtocol;
import com.dratetor.router.protocol.function.share.SharePlatformType;
import com.dratetor.router.protocol.function.share.ShareQQProtocol;
import com.dratetor.router.protocol.function.share.ShareTikTokProtocol;
import com.dratetor.router.protocol.function.share.ShareTwitterProtocol;
import com.dratetor.router.protocol.function.share.ShareWeiBoProtocol;
import com.dratetor.router.protocol.function.share.ShareWeiXinProtocol;
import com.dratetor.router.protocol.function.share.ShareWhatsAppProtocol;

import sdk.proxy.component.callback.ShareCallback;
import sdk.proxy.component.utils.ShareCommonTool;

import static sdk.proxy.component.consts.ShareConstants.PACKAGE_NAME_HWY;
import static sdk.proxy.component.consts.ShareConstants.PACKAGE_NAME_LINE;
import static sdk.proxy.component.consts.ShareConstants.PACKAGE_NAME_QQ;
import static sdk.proxy.component.consts.ShareConstants.PACKAGE_NAME_SINA;
import static sdk.proxy.component.consts.ShareConstants.PACKAGE_NAME_TIKTOK;
import static sdk.proxy.component.consts.ShareConstants.PACKAGE_NAME_WECHAT;
import static sdk.proxy.component.consts.ShareConstants.PACKAGE_NAME_WHATSAPP;

/**
 * Enum constants are single shared instances, so a language set on one constant stays in effect
 * for every later route through it.
 */
public enum ShareRouter {

    Wechat {
        @Override
        public void router(Context context, final ShareInfo shareInfo, final ServiceComponent shareComponent, final ShareCallback shareCallback) {
            if (!ShareCommonTool.getInstance().isApkInstalled(context, PACKAGE_NAME_WECHAT)) {
                ToolHelper.appTool().toast("未安装微信");
                // handleShareError is used instead of shareError because extPredicate drops
                // shareError for wx, and the missing app would then never reach the game.
                shareCallback.handleShareError(shareInfo, SharePlatformType.wx);
                return;
            }
            // Success and collection are sent before shareFriends runs, so the game's result does
            // not depend on what the user does in the app.
            shareCallback.extCallBack(shareInfo, SharePlatformType.wx);
            ((ShareWeiXinProtocol) shareComponent).shareFriends(shareInfo, shareCallback);
        }
    },//微信

    WechatZone {
        @Override
        public void router(Context context, final ShareInfo shareInfo, final ServiceComponent shareComponent, final ShareCallback shareCallback) {
            if (!ShareCommonTool.getInstance().isApkInstalled(context, PACKAGE_NAME_WECHAT)) {
                ToolHelper.appTool().toast("未安装微信");
                // wx_f is filtered by extPredicate when enter type is not 1, so the unfiltered
                // handleShareError is used here for the same reason as Wechat.
                shareCallback.handleShareError(shareInfo, SharePlatformType.wx_f);
                return;
            }

            // With enter type 1 there is no early success, and extPredicate lets wx_f callbacks
            // through, so the Moments outcome comes from the protocol's listener events.
            final int enterType = ProxyPool.getInstance().getProjectInfo().getEnterType();
            if (enterType != 1) {
                shareCallback.extCallBack(shareInfo, SharePlatformType.wx_f);
            }
            ((ShareWeiXinProtocol) shareComponent).shareMoments(shareInfo, shareCallback);
        }
    },//朋友圈

    QQ {
        @Override
        public void router(Context context, final ShareInfo shareInfo, final ServiceComponent shareComponent, final ShareCallback shareCallback) {
            if (!ShareCommonTool.getInstance().isApkInstalled(context, PACKAGE_NAME_QQ)) {
                ToolHelper.appTool().toast("未安装QQ");
                // qq is not filtered by extPredicate, so shareError passes straight to
                // handleShareError and the game gets the "101" failure.
                shareCallback.shareError(shareInfo, SharePlatformType.qq);
                return;
            }
            ((ShareQQProtocol) shareComponent).shareFriends(shareInfo, shareCallback);
        }
    },//QQ

    QQZone {
        @Override
        public void router(Context context, final ShareInfo shareInfo, final ServiceComponent shareComponent, final ShareCallback shareCallback) {
            if (!ShareCommonTool.getInstance().isApkInstalled(context, PACKAGE_NAME_QQ)) {
                ToolHelper.appTool().toast("未安装QQ");
                shareCallback.shareError(shareInfo, SharePlatformType.qq_f);
                return;
            }
            ((ShareQQProtocol) shareComponent).shareZone(shareInfo, shareCallback);
        }
    },//QQ空间

    SinaWb {
        @Override
        public void router(Context context, final ShareInfo shareInfo, final ServiceComponent shareComponent, final ShareCallback shareCallback) {
            if (!ShareCommonTool.getInstance().isApkInstalled(context, PACKAGE_NAME_SINA)) {
                ToolHelper.appTool().toast("未安装微博");
                shareCallback.shareError(shareInfo, SharePlatformType.wb);
                return;
            }
            ((ShareWeiBoProtocol) shareComponent).share(shareInfo, shareCallback);
        }
    },//微博

    HWY {
        @Override
        public void router(Context context, final ShareInfo shareInfo, final ServiceComponent shareComponent, final ShareCallback shareCallback) {
            if (!ShareCommonTool.getInstance().isApkInstalled(context, PACKAGE_NAME_HWY)) {
                ToolHelper.appTool().toast("未安装好玩友客户端");
                // hwy is always filtered by extPredicate, so a missing client must go through
                // handleShareError to be reported at all.
                shareCallback.handleShareError(shareInfo, SharePlatformType.hwy);
                return;
            }
            // As with Wechat, success is reported before the HWY protocol is called.
            shareCallback.extCallBack(shareInfo, SharePlatformType.hwy);
            ((ShareHWYProtocol) shareComponent).share(shareInfo, shareCallback);
        }
    },//好玩友

    /**
     * No install check here or for Twitter; every outcome comes from the protocol's callbacks.
     */
    Facebook {
        @Override
        public void router(Context context, final ShareInfo shareInfo, final ServiceComponent shareComponent, final ShareCallback shareCallback) {
            ((ShareFacebookProtocol) shareComponent).share(shareInfo, shareCallback);
        }
    },//Facebook

    Twitter {
        @Override
        public void router(Context context, final ShareInfo shareInfo, final ServiceComponent shareComponent, final ShareCallback shareCallback) {
            ((ShareTwitterProtocol) shareComponent).share(shareInfo, shareCallback);

        }
    },//Twitter

    WhatsApp {
        @Override
        public void router(Context context, final ShareInfo shareInfo, final ServiceComponent shareComponent, final ShareCallback shareCallback) {
            if (!ShareCommonTool.getInstance().isApkInstalled(context, PACKAGE_NAME_WHATSAPP)) {
                // The resource name is built from the language, e.g. the default "cn" gives
                // "cn_share_whatsapp_install_error". So each supported language needs its own
                // string resource for WhatsApp, Line and KaKao.
                String installError = context.getString(ToolHelper.reflectTool().getStringId(getLanguage().concat("_share_whatsapp_install_error")));
                ToolHelper.appTool().toast(installError);
                shareCallback.shareError(shareInfo, SharePlatformType.whatsapp);
                return;
            }
            ((ShareWhatsAppProtocol) shareComponent).share(shareInfo, shareCallback);
        }
    },//whatsApp

    Line {
        @Override
        public void router(Context context, final ShareInfo shareInfo, final ServiceComponent shareComponent, final ShareCallback shareCallback) {
            if (!ShareCommonTool.getInstance().isApkInstalled(context, PACKAGE_NAME_LINE)) {
                String installError = context.getString(ToolHelper.reflectTool().getStringId(getLanguage().concat("_share_line_install_error")));
                ToolHelper.appTool().toast(installError);
                shareCallback.shareError(shareInfo, SharePlatformType.line);
                return;
            }
            ((ShareLineProtocol) shareComponent).share(shareInfo, shareCallback);
        }
    },//line

    KaKao {
        @Override
        public void router(Context context, final ShareInfo shareInfo, final ServiceComponent shareComponent, final ShareCallback shareCallback) {
            // KaKao is checked with isAvailableIntent rather than a package name; ShareConstants
            // holds no Kakao package.
            if (!ShareCommonTool.getInstance().isAvailableIntent(context)) {
                String installError = context.getString(ToolHelper.reflectTool().getStringId(getLanguage().concat("_share_kakao_install_error")));
                ToolHelper.appTool().toast(installError);
                shareCallback.shareError(shareInfo, SharePlatformType.kakao);
                return;
            }
            ((ShareKaKaoProtocol) shareComponent).share(shareInfo, shareCallback);
        }
    },//kaKao

    Tiktok {
        @Override
        public void router(Context context, final ShareInfo shareInfo, final ServiceComponent shareComponent, final ShareCallback shareCallback) {
            if (!ShareCommonTool.getInstance().isApkInstalled(context, PACKAGE_NAME_TIKTOK)) {
                ToolHelper.appTool().toast("未安装抖音");
                shareCallback.shareError(shareInfo, SharePlatformType.tiktok);
                return;
            }
            ((ShareTikTokProtocol) shareComponent).share(shareInfo, shareCallback);
        }
    };//tiktok

    //语言标语
    private String language;

    public String getLanguage() {
        // Null or empty falls back to "cn", so the resource lookups always get a prefix.
        return TextUtils.isEmpty(language) ? "cn" : language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Callers must pass a component that implements the protocol this constant casts to; any other
     * type throws ClassCastException.
     */
    public abstract void router(Context context, final ShareInfo shareInfo, final ServiceComponent shareComponent, final ShareCallback shareCallback);
}
