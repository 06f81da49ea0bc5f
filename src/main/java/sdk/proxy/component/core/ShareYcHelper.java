/*
 * Converts game-side share calls into ShareEventInfo objects and hands them to ShareEventObserver
 * on the UI thread. Each constant reads its own parameter names from Params and fills a fresh
 * shareInfo. Most then go through handleImageAndShare, which fails with code -1 when shareMap is
 * empty, shares at once when there is no image, or first fetches the image through ShareImageTool.
 * doTikTokShare and Facebook link shares emit directly, without the shareMap check. setShareMap
 * and setLanguage supply the platforms and language given to the observer; without setShareMap the
 * map stays empty.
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

import java.util.HashMap;
import java.util.Map;

import sdk.proxy.component.ShareRouterComponent;
import sdk.proxy.component.consts.ShareEventName;
import sdk.proxy.component.model.ShareEventInfo;
import sdk.proxy.component.observable.ShareEventObservable;
import sdk.proxy.component.observer.ShareEventObserver;
import sdk.proxy.component.utils.ShareImageTool;

import static sdk.proxy.component.consts.ShareConstants.SHARE_TYPE_IMAGE;
import static sdk.proxy.component.consts.ShareConstants.SHARE_TYPE_LINK;

/**
 * One constant per game-side share call. Each constant is one shared instance holding the current
 * shareInfo, language and shareMap. A new call on the same constant replaces the shareInfo; a
 * pending image download still shares the one it started with.
 */
public enum ShareYcHelper {


    doShare {
        @Override
        public void doShare(final Context context, Params params) {
            String title = params.getString("title");
            String msg = params.getString("msg");
            String url = params.getString("url");
            String imgUrlType = params.getString("imgUrlType");
            String shareType = params.getString("shareType");
            String imgUrl = params.getString("imgUrl");

            //扩展
            String appId = ProxyPool.getInstance().getProjectInfo().getAppId();
            // extShareData is parsed on every call. The entry for this app id supplies title and
            // url only when the game sends them empty; without that file or entry they stay empty.
            JSONObject extData = JSON.parseObject(ShareRouterComponent.extShareData);
            // Example: extShareData {"123":{"title":"T","url":"U"}} with app id "123" yields an
            // object holding T and U. With an unknown app id the empty object makes both getString
            // calls return null.
            JSONObject jsonObject = extData == null || extData.getJSONObject(appId) == null ? new JSONObject() : extData.getJSONObject(appId);


            shareInfo = new ShareEventInfo();
            // Game values win when non-empty. Example: title "" with ext title "T" gives "T", and
            // title "A" gives "A". Content and image type never fall back to extData.
            shareInfo.setTitle(ToolHelper.stringTool().isEmpty(title) ? jsonObject.getString("title") : title);
            shareInfo.setUrl(ToolHelper.stringTool().isEmpty(url) ? jsonObject.getString("url") : url);
            shareInfo.setContent(msg);
            shareInfo.setImageUrlType(imgUrlType);

            /**
             * 0 文字
             * 1 图片
             * 2链接
             * 3 视频
             */
            shareInfo.setShareType(shareType);

            shareInfo.setEventName(ShareEventName.doShare.getValue());

            // An empty imgUrl skips the download and shares text or link data straight away.
            handleImageAndShare(context, imgUrl, getLanguage(), getShareMap());
        }
    },//分享
    doTikTokShare {
        @Override
        public void doShare(final Context context, Params params) {
            String title = params.getString("title");
            String sourcePath = params.getString("sourcePath");
            String shareType = params.getString("shareType");

            shareInfo = new ShareEventInfo();

            shareInfo.setTitle(title);
            shareInfo.setShareType(shareType);
            shareInfo.setImagePath(sourcePath);
            shareInfo.setEventName(ShareEventName.doTikTokShare.getValue());
            //默认0，成功
            shareInfo.setCode(0);
            Observable.create(new ShareEventObservable(shareInfo))
                    .subscribeOn(ThreadToken.UI)
                    .subscribe(new ShareEventObserver(context, getLanguage(), getShareMap()));
        }
    },//抖音分享
    doSystemShare {
        @Override
        public void doShare(final Context context, Params params) {
            String title = params.getString("title");
            String imagePath = params.getString("imagePath");
            String url = params.getString("url");
            String shareType = params.getString("shareType");

            shareInfo = new ShareEventInfo();
            shareInfo.setTitle(title);
            shareInfo.setUrl(url);
            shareInfo.setShareType(shareType);
            shareInfo.setEventName(ShareEventName.doSystemShare.getValue());

            // The local imagePath goes through the same helper as a URL, so ShareImageTool
            // produces the final path.
            handleImageAndShare(context, imagePath, getLanguage(), getShareMap());
        }
    }, //系统分享
    doKakaoShare {
        @Override
        public void doShare(final Context context, Params params) {

            String title = params.getString("title");
            String description = params.getString("desc");
            String imageURL = params.getString("imageURL");
            String postingURL = params.getString("postingURL");

            shareInfo = new ShareEventInfo();
            shareInfo.setTitle(title);
            shareInfo.setUrl(postingURL);
            shareInfo.setContent(description);
            // No share type is set for Kakao, so shareInfo keeps whatever default ShareEventInfo
            // has.
            shareInfo.setEventName(ShareEventName.doKakaoShare.getValue());
            handleImageAndShare(context, imageURL, getLanguage(), getShareMap());
        }
    },//kakao分享
    twitterShare {
        @Override
        public void doShare(final Context context, Params params) {
            String title = params.getString("title");
            String url = params.getString("url");
            String sharePath = params.getString("sharePath");

            shareInfo = new ShareEventInfo();
            //默认样式都是图片
            shareInfo.setShareType(SHARE_TYPE_IMAGE);
            shareInfo.setTitle(title);
            shareInfo.setUrl(url);
            //默认0，成功
            shareInfo.setCode(0);
            shareInfo.setEventName(ShareEventName.twitterShare.getValue());
            handleImageAndShare(context, sharePath, getLanguage(), getShareMap());
        }
    },//推特分享
    faceBookShare {
        @Override
        public void doShare(final Context context, Params params) {
            String contentUrl = params.getString("contentUrl");
            String imgUrl = params.getString("imgUrl");
            String imagePath = params.getString("imagePath");
            String text = params.getString("text");
            String shareType = params.getString("shareType");

            shareInfo = new ShareEventInfo();
            shareInfo.setCode(0);
            shareInfo.setEventName(ShareEventName.faceBookShare.getValue());
            //contentUrl如果是链接走else
            if (!contentUrl.startsWith("http:") && !contentUrl.startsWith("https:")) {
                shareInfo.setShareType(SHARE_TYPE_IMAGE);
                handleImageAndShare(context, contentUrl, getLanguage(), getShareMap());
            } else {
                shareInfo.setUrl(contentUrl);
                shareInfo.setShareType(SHARE_TYPE_LINK);
                // This link branch emits with the current shareMap directly, without the empty-map
                // failure that handleImageAndShare applies.
                Observable.create(new ShareEventObservable(shareInfo)).subscribeOn(ThreadToken.UI).subscribe(new ShareEventObserver(context, getLanguage(), getShareMap()));
            }
        }
    };//facebook分享

    /**
     * Stays null until setLanguage is called; it is passed to the observer as is.
     */
    private String language;
    public abstract void doShare(final Context context, Params params);
    //当前分享信息
    protected ShareEventInfo shareInfo;
    //可分享到的平台
    private Map<SharePlatformType, ServiceComponent> shareMap = new HashMap<>();

    public Map<SharePlatformType, ServiceComponent> getShareMap() {
        return shareMap;
    }

    /**
     * Replaces the map reference. getShareMap returns this live map, and later changes to it show
     * in later shares.
     */
    public void setShareMap(Map<SharePlatformType, ServiceComponent> shareMap) {
        this.shareMap = shareMap;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    protected void handleImageAndShare(final Context context, String imageUrl, final String language, final Map shareMap) {
        // With no share component configured, the share fails with code -1. The no-argument
        // observer is used because no platform will be opened.
        if (shareMap.size() == 0) {
            shareInfo.setCode(-1);
            shareInfo.setErrMsg("未勾选分享组件");
            Observable.create(new ShareEventObservable(shareInfo)).subscribeOn(ThreadToken.UI).subscribe(new ShareEventObserver());
            return;
        }
        if (ToolHelper.stringTool().isEmpty(imageUrl)) {
            // No image to fetch, so code 0 is set and the observer gets the context, language and
            // platform map at once.
            shareInfo.setCode(0);
            Observable.create(new ShareEventObservable(shareInfo)).subscribeOn(ThreadToken.UI).subscribe(new ShareEventObserver(context, language, shareMap));
        } else {
            // The download is asynchronous. Its callbacks use the shareInfo, language and shareMap
            // of this call, not those of a newer call on the same constant.
            final ShareEventInfo info = shareInfo;
            ShareImageTool.getInstance().doGetImage(context, imageUrl, new ShareImageTool.Callback() {

                @Override
                public void onGetImageSuccess(String imagePath) {
                    // The fetched local path replaces any image path set earlier, and code 0 lets
                    // the observer proceed to share.
                    info.setImagePath(imagePath);
                    info.setCode(0);
                    Observable.create(new ShareEventObservable(info)).subscribeOn(ThreadToken.UI).subscribe(new ShareEventObserver(context, language, shareMap));
                }

                @Override
                public void onGetImageFail(String errMsg) {
                    info.setCode(-1);
                    info.setErrMsg(errMsg);
                    // A failed fetch reports -1 with the fetch's message, using the same
                    // no-argument observer as the empty-map case.
                    Observable.create(new ShareEventObservable(info)).subscribeOn(ThreadToken.UI).subscribe(new ShareEventObserver());
                }

            });
        }
    }


}
