/*
 * Stand-in for the share platform plug-ins (WeChat, QQ, Weibo, HWY, Twitter, WhatsApp, Line, Kakao,
 * TikTok), which are not part of this program: it reports each share as a success.
 */
package sdk.plugin;

import android.content.Intent;
import android.util.Log;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.model.ShareInfo;
import com.dratetor.router.protocol.function.share.ShareHWYProtocol;
import com.dratetor.router.protocol.function.share.ShareKaKaoProtocol;
import com.dratetor.router.protocol.function.share.ShareLineProtocol;
import com.dratetor.router.protocol.function.share.ShareListener;
import com.dratetor.router.protocol.function.share.SharePlatformType;
import com.dratetor.router.protocol.function.share.ShareQQProtocol;
import com.dratetor.router.protocol.function.share.ShareTikTokProtocol;
import com.dratetor.router.protocol.function.share.ShareTwitterProtocol;
import com.dratetor.router.protocol.function.share.ShareWeiBoProtocol;
import com.dratetor.router.protocol.function.share.ShareWeiXinProtocol;
import com.dratetor.router.protocol.function.share.ShareWhatsAppProtocol;
import com.dratetor.router.utils.Params;

/**
 * Each share call logs the title, url and image path under the registered name and then calls the
 * listener's shareSuccess on the calling thread. The platform type reported comes from the name,
 * and any name not matched, such as share_douyin, gives tiktok. shareMoments always reports wx_f
 * and shareZone always reports qq_f, whatever the name.
 */
public class SharePluginStandIn extends ServiceComponent implements ShareWeiXinProtocol, ShareQQProtocol,
        ShareWeiBoProtocol, ShareHWYProtocol, ShareTwitterProtocol, ShareWhatsAppProtocol, ShareLineProtocol,
        ShareKaKaoProtocol, ShareTikTokProtocol {

    private final String name;

    /** The plug-in registered under that name (share_qq, share_weixin, ... share_douyin). */
    public SharePluginStandIn(String name) {
        this.name = name;
    }

    private void report(ShareInfo shareInfo, ShareListener listener, SharePlatformType type) {
        Log.i("SharePlugin", name + " shares " + shareInfo.getTitle() + " " + shareInfo.getUrl() + " "
                + shareInfo.getImagePath() + " to " + type);
        listener.shareSuccess(shareInfo, type);
    }

    private SharePlatformType platform() {
        switch (name) {
            case "share_weixin": return SharePlatformType.wx;
            case "share_qq": return SharePlatformType.qq;
            case "share_sina": return SharePlatformType.wb;
            case "share_hwy": return SharePlatformType.hwy;
            case "share_twitter": return SharePlatformType.twitter;
            case "share_whatsapp": return SharePlatformType.whatsapp;
            case "share_line": return SharePlatformType.line;
            case "share_kakao": return SharePlatformType.kakao;
            default: return SharePlatformType.tiktok;
        }
    }

    @Override
    public void init(Params params) {
        Log.i("SharePlugin", name + " init " + params);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.i("SharePlugin", name + " onNewIntent " + intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("SharePlugin", name + " onActivityResult " + requestCode + " " + resultCode);
    }

    @Override
    public void shareFriends(ShareInfo shareInfo, ShareListener listener) {
        report(shareInfo, listener, platform());
    }

    @Override
    public void shareMoments(ShareInfo shareInfo, ShareListener listener) {
        report(shareInfo, listener, SharePlatformType.wx_f);
    }

    @Override
    public void shareZone(ShareInfo shareInfo, ShareListener listener) {
        report(shareInfo, listener, SharePlatformType.qq_f);
    }

    @Override
    public void share(ShareInfo shareInfo, ShareListener listener) {
        report(shareInfo, listener, platform());
    }
}
