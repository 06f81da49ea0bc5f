/*
 * Turns share outcomes into game events. Success sends code "100" with the "event_share_success"
 * callback, then records a collection event through shareCbToGameWithCollect. Error and cancel
 * both send the code "101" failure. extPredicate decides, per platform, whether a listener
 * callback is dropped because ShareRouter already reported success through extCallBack before
 * launching the share. shareCbToGame builds the Unity payload and then forwards the callback name
 * and parameters to the game proxy.
 */
package sdk.proxy.component.callback;

import com.alibaba.fastjson.JSONObject;

import com.dratetor.router.helper.CollectionHelper;
import com.dratetor.router.helper.ToolHelper;
import com.dratetor.router.model.CollectInfo;
import com.dratetor.router.model.ShareInfo;
import com.dratetor.router.pool.ProxyPool;
import com.dratetor.router.protocol.function.share.ShareListener;
import com.dratetor.router.protocol.function.share.SharePlatformType;
import com.dratetor.router.utils.Params;

import sdk.proxy.component.consts.ShareConstants;
import sdk.proxy.component.utils.ShareLog;

public class ShareCallback implements ShareListener {

    @Override
    public void shareSuccess(ShareInfo shareInfo, SharePlatformType sharePlatformType) {
        ShareLog.i("shareSuccess|" + sharePlatformType);
        // Wechat, Dratetor, and Wechat Moments (when enter type is not 1) already had success
        // reported by extCallBack in ShareRouter before the share started. Their callbacks are
        // dropped here so the game does not get a second event.
        if (extPredicate(sharePlatformType)) return;

        //回调事件名
        Params params = new Params();
        // Code "100" marks success and "101" marks failure in handleShareError. shareCbToGame
        // reads only code, event_cb and eventParams, so the sharePlatformType entry put below
        // appears only in the logged params.
        params.put("code", "100");
        params.put("event_cb", "event_share_success");
        params.put("eventParams", "PT_UM");
        //添加平台类型
        params.put("sharePlatformType", sharePlatformType);
        shareCbToGameWithCollect(params, shareInfo, sharePlatformType);
    }

    @Override
    public void shareError(ShareInfo shareInfo, SharePlatformType sharePlatformType) {
        ShareLog.i("shareError|" + sharePlatformType);
        if (extPredicate(sharePlatformType)) return;
        handleShareError(shareInfo, sharePlatformType);
    }

    @Override
    public void shareCancel(ShareInfo shareInfo, SharePlatformType sharePlatformType) {
        ShareLog.i("shareCancel|" + sharePlatformType);
        if (extPredicate(sharePlatformType)) return;
        // A cancel reaches the game as the same "101" failure as an error, with nothing to tell
        // the two apart.
        handleShareError(shareInfo, sharePlatformType);
    }

    /**
     * The failure report without the extPredicate filter. ShareRouter calls it when the app is
     * missing, where no success was reported before.
     */
    public void handleShareError(ShareInfo shareInfo, SharePlatformType sharePlatformType) {
        Params params = new Params();
        params.put("code", "101");
        params.put("event_cb", "event_share_failed");
        // Failures pass an empty eventParams, while success passes "PT_UM".
        params.put("eventParams", "");
        shareCbToGame(params, shareInfo);
    }

    /**
     * 分享回调
     */
    private void shareCbToGame(Params params, ShareInfo shareInfo) {
        ShareLog.i("shareCbToGame:params| " + params.toString());
        try {
            // These casts assume String values. A value of another type throws ClassCastException,
            // which the catch below absorbs, and then neither Unity nor the game proxy is called.
            String code = (String) params.get("code");
            String eventCb = (String) params.get("event_cb");
            String eventParams = (String) params.get("eventParams");

            JSONObject json = new JSONObject();

            //回调到U3D
            json.put("code", code);
            // Example payload before wrapping: {"code":"101","obj":{},"msg":""}. createEvent wraps
            // it under the shareInfo's event name.
            json.put("obj", new JSONObject());
            json.put("msg", "");
            JSONObject event = ToolHelper.gameProxyTool().createEvent(shareInfo.getEventName(), json);
            ToolHelper.gameProxyTool().callUnity(event.toString());
            // Unity gets the JSON event first, then onProxyToGame gets the event_cb name with
            // eventParams. An exception in callUnity skips this second call.
            ToolHelper.gameProxyTool().onProxyToGame(eventCb, eventParams);
        } catch (Exception e) {
            // Exceptions are only printed, and the caller receives no failure signal.
            e.printStackTrace();
        }
    }

    /**
     * Used only on success paths, by shareSuccess and extCallBack. The collected em is always
     * SHARE_CONST_SHARE_SUCCESS ("4"), whatever code the params carry, and collection runs after
     * the game callback.
     */
    public void shareCbToGameWithCollect(Params params, ShareInfo shareInfo, SharePlatformType shareType) {
        ShareLog.i("shareCbToGameWithCollect|params| " + params.toString());
        final CollectInfo collectInfo = new CollectInfo();

        //添加分享平台类型
        // shareType must not be null; its value becomes the collected platform field.
        collectInfo.setEb(shareType.getValue());

        //回调到游戏
        shareCbToGame(params, shareInfo);

        //采集
        collectInfo.setEm(ShareConstants.SHARE_CONST_SHARE_SUCCESS);
        ShareLog.i("shareCbToGameWithCollect|分享成功采集|collectInfo| " + collectInfo.toString());
        CollectionHelper.collectEvent(collectInfo);
    }

    /**
     * Builds the same params as shareSuccess but runs before the platform SDK is opened.
     * ShareRouter calls it for Wechat, HWY, and WechatZone when enter type is not 1, so the game
     * sees success even if the user later cancels.
     */
    public void extCallBack(ShareInfo shareInfo, SharePlatformType shareType) {
        //回调事件名
        Params params = new Params();
        params.put("code", "100");
        params.put("event_cb", "event_share_success");
        params.put("eventParams", "PT_UM");
        //添加平台类型
        params.put("sharePlatformType", shareType);
        shareCbToGameWithCollect(params, shareInfo, shareType);
    }


    /**
     * Returns true for wx and hwy in every case, and for wx_f only when enter type is not 1,
     * matching exactly when ShareRouter calls extCallBack. Example: with enter type 1 and wx_f it
     * returns false, so Moments outcomes reach the game. Because shareError and shareCancel also
     * check it, a later error on wx adds nothing after the earlier success.
     */
    private boolean extPredicate(SharePlatformType platformType) {
        int code = ProxyPool.getInstance().getProjectInfo().getEnterType();
        if (code != 1 && SharePlatformType.wx_f.equals(platformType)) {
            return true;
        }
        return SharePlatformType.wx.equals(platformType) || SharePlatformType.hwy.equals(platformType);
    }
}
