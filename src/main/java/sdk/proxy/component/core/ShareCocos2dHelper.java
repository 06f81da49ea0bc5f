/*
 * Turns a Cocos2d share event's params into a ShareEventInfo and hands it on. Most constants go
 * through the twin's image handling; only extend_event_facebook_share with a link emits directly
 * through share. Both paths read the twin's language and shareMap at share time, so setLanguage
 * and setShareMap, here or on the twin, must come before doShare.
 */
package sdk.proxy.component.core;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.dratetor.event.Observable;
import com.dratetor.event.task.ThreadToken;
import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.helper.ToolHelper;
import com.dratetor.router.pool.ProxyPool;
import com.dratetor.router.protocol.function.share.SharePlatformType;
import com.dratetor.router.utils.Params;

import java.util.Map;

import sdk.proxy.component.ShareRouterComponent;
import sdk.proxy.component.consts.ShareEventName;
import sdk.proxy.component.model.ShareEventInfo;
import sdk.proxy.component.observable.ShareEventObservable;
import sdk.proxy.component.observer.ShareEventObserver;

import static sdk.proxy.component.consts.ShareConstants.SHARE_TYPE_IMAGE;
import static sdk.proxy.component.consts.ShareConstants.SHARE_TYPE_LINK;

/**
 * The Cocos2d twin of ShareYcHelper: one constant per Cocos2d share event, reading the same params
 * as its ShareYcHelper twin. Each constant keeps its language, shareMap and current shareInfo on
 * that twin and hands the share on through the twin's handleImageAndShare, so a Cocos2d share
 * replaces the shareInfo of a pending share of the twin.
 */
public enum ShareCocos2dHelper {

    /**
     * Empty title or url falls back to the entry for the app id in
     * ShareRouterComponent.extShareData, e.g. extShareData {"app1":{"title":"T"}} with app id app1
     * and an empty title gives title "T".
     */
    event_share(ShareYcHelper.doShare) {
        @Override
        public void doShare(Context context, Params params) {
            String title = params.getString("title");
            String msg = params.getString("msg");
            String url = params.getString("url");
            String imgUrlType = params.getString("imgUrlType");
            String shareType = params.getString("shareType");
            String imgUrl = params.getString("imgUrl");

            //扩展
            String appId = ProxyPool.getInstance().getProjectInfo().getAppId();
            // No ext data, or no entry for this app id, gives an empty object, so both fallbacks
            // read null.
            JSONObject extData = JSON.parseObject(ShareRouterComponent.extShareData);
            JSONObject jsonObject = extData == null || extData.getJSONObject(appId) == null ? new JSONObject() : extData.getJSONObject(appId);

            ShareEventInfo shareInfo = new ShareEventInfo();
            shareInfo.setTitle(ToolHelper.stringTool().isEmpty(title) ? jsonObject.getString("title") : title);
            shareInfo.setUrl(ToolHelper.stringTool().isEmpty(url) ? jsonObject.getString("url") : url);
            // msg has no ext fallback and is used as it came.
            shareInfo.setContent(msg);
            shareInfo.setImageUrlType(imgUrlType);
            shareInfo.setShareType(shareType);
            shareInfo.setEventName(ShareEventName.event_share.getValue());
            handleImageAndShare(context, shareInfo, imgUrl);
        }
    },//分享
    extend_event_facebook_share(ShareYcHelper.faceBookShare) {
        @Override
        public void doShare(Context context, Params params) {
            String contentUrl = params.getString("contentUrl");

            ShareEventInfo shareInfo = new ShareEventInfo();
            shareInfo.setCode(0);
            shareInfo.setEventName(ShareEventName.extend_event_facebook_share.getValue());
            //contentUrl如果是链接走else
            if (!contentUrl.startsWith("http:") && !contentUrl.startsWith("https:")) {
                shareInfo.setShareType(SHARE_TYPE_IMAGE);
                handleImageAndShare(context, shareInfo, contentUrl);
            } else {
                shareInfo.setUrl(contentUrl);
                shareInfo.setShareType(SHARE_TYPE_LINK);
                // A link skips the twin's empty shareMap check, so with no platforms the observer
                // reports the error.
                share(context, shareInfo);
            }
        }
    },//facebook分享
    extend_event_twitter_share(ShareYcHelper.twitterShare) {
        @Override
        public void doShare(Context context, Params params) {
            String title = params.getString("title");
            String url = params.getString("url");
            String sharePath = params.getString("sharePath");

            ShareEventInfo shareInfo = new ShareEventInfo();
            //默认样式都是图片
            shareInfo.setShareType(SHARE_TYPE_IMAGE);
            shareInfo.setTitle(title);
            shareInfo.setUrl(url);
            shareInfo.setCode(0);
            shareInfo.setEventName(ShareEventName.extend_event_twitter_share.getValue());
            handleImageAndShare(context, shareInfo, sharePath);
        }
    },//推特分享
    /**
     * Unlike the Twitter case, shareType comes from the params, not a fixed image type.
     */
    extend_event_system_share(ShareYcHelper.doSystemShare) {
        @Override
        public void doShare(Context context, Params params) {
            String title = params.getString("title");
            String imagePath = params.getString("imagePath");
            String url = params.getString("url");
            String shareType = params.getString("shareType");

            ShareEventInfo shareInfo = new ShareEventInfo();
            shareInfo.setTitle(title);
            shareInfo.setUrl(url);
            shareInfo.setShareType(shareType);
            shareInfo.setEventName(ShareEventName.extend_event_system_share.getValue());
            handleImageAndShare(context, shareInfo, imagePath);
        }
    };//系统分享

    //同参数的ShareYcHelper
    private final ShareYcHelper twin;

    /**
     * Each constant is bound to one ShareYcHelper constant, and all its state lives there.
     */
    ShareCocos2dHelper(ShareYcHelper twin) {
        this.twin = twin;
    }

    public abstract void doShare(Context context, Params params);

    public void setLanguage(String language) {
        twin.setLanguage(language);
    }

    public void setShareMap(Map<SharePlatformType, ServiceComponent> shareMap) {
        twin.setShareMap(shareMap);
    }

    /**
     * As ShareYcHelper.handleImageAndShare, with the twin's language and shareMap.
     */
    protected void handleImageAndShare(Context context, ShareEventInfo shareInfo, String imageUrl) {
        // Set first because the twin's handleImageAndShare takes the share from this field, not
        // from an argument.
        twin.shareInfo = shareInfo;
        twin.handleImageAndShare(context, imageUrl, twin.getLanguage(), twin.getShareMap());
    }

    /**
     * Shares at once with code 0, without the empty shareMap check.
     */
    protected void share(Context context, ShareEventInfo shareInfo) {
        // Emission runs on the UI thread token; the observer gets the twin's language and shareMap
        // as they stand now.
        Observable.create(new ShareEventObservable(shareInfo)).subscribeOn(ThreadToken.UI).subscribe(new ShareEventObserver(context, twin.getLanguage(), twin.getShareMap()));
    }
}
