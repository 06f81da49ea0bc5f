/*
 * onNext ends one of three ways: it reports an error at once, routes straight to the only
 * platform, or shows an AlertDialog whose item click routes. The no-argument constructor leaves
 * context, language and shareMap null, so it serves only shares whose code is not 0, where the ||
 * stops before shareMap is read.
 */
package sdk.proxy.component.observer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dratetor.event.Observable;
import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.protocol.function.share.SharePlatformType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sdk.proxy.component.callback.ShareCallback;
import sdk.proxy.component.core.ShareRouter;
import sdk.proxy.component.model.ShareEventInfo;
import sdk.proxy.component.utils.ShareLog;

/**
 * Routes a share to its platform. Code -1 (the no-argument form) reports the failure to the game.
 * Code 0 routes through the platform's ShareRouter constant, after a chooser dialog when there are
 * several platforms.
 */
public class ShareEventObserver implements Observable.Observer<ShareEventInfo> {

    private Context context;
    private String language;
    private Map<SharePlatformType, ServiceComponent> shareMap;

    public ShareEventObserver() {
    }

    public ShareEventObserver(Context context, String language, Map<SharePlatformType, ServiceComponent> shareMap) {
        this.context = context;
        this.language = language;
        this.shareMap = shareMap;
    }

    @Override
    public void onNext(final ShareEventInfo shareInfo) {
        ShareLog.i("onNext|code|" + shareInfo.getCode() + "|errMsg|" + shareInfo.getErrMsg());
        // No platform to route to (TikTok and the Facebook link skip the helper's check) fails too.
        if (shareInfo.getCode() != 0 || shareMap.isEmpty()) {
            new ShareCallback().shareError(shareInfo, null);
            return;
        }
        // The dialog index picks both a platform and its component, relying on keySet and values
        // listing the map in the same order.
        final List<SharePlatformType> platforms = new ArrayList<>(shareMap.keySet());
        final List<ServiceComponent> components = new ArrayList<>(shareMap.values());
        if (platforms.size() == 1) {
            route(shareInfo, platforms.get(0), components.get(0));
            return;
        }
        //选择分享平台
        String[] items = new String[platforms.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = platforms.get(i).getValue();
        }
        new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        route(shareInfo, platforms.get(which), components.get(which));
                    }
                })
                .show();
    }

    private void route(ShareEventInfo shareInfo, SharePlatformType platformType, ServiceComponent component) {
        ShareLog.i("route|" + platformType);
        ShareRouter router = routerOf(platformType);
        // ShareRouter constants are shared, so the language set here stays on the constant for
        // later routes.
        router.setLanguage(language);
        router.router(context, shareInfo, component, new ShareCallback());
    }

    private static ShareRouter routerOf(SharePlatformType platformType) {
        switch (platformType) {
            case wx: return ShareRouter.Wechat;
            case wx_f: return ShareRouter.WechatZone;
            case qq: return ShareRouter.QQ;
            case qq_f: return ShareRouter.QQZone;
            case wb: return ShareRouter.SinaWb;
            case hwy: return ShareRouter.HWY;
            case facebook: return ShareRouter.Facebook;
            case twitter: return ShareRouter.Twitter;
            case whatsapp: return ShareRouter.WhatsApp;
            case line: return ShareRouter.Line;
            case kakao: return ShareRouter.KaKao;
            // Any platform not listed above, TikTok included, routes through ShareRouter.Tiktok.
            default: return ShareRouter.Tiktok;
        }
    }
}
