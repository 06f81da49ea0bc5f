/*
 * Routes share requests from the game to per-platform share components. There are two families of
 * entry points: the "yc" and "before" methods use one set of helpers, and the cocos2d methods use
 * another. Each entry point clears the shared shareMap and fills it with the non-null plugin
 * components its flow supports. Some also initialize plugins with component parameters. The entry
 * point then passes the language (defaulting to "cn") and the map to a helper constant that
 * performs the share. Activity callbacks are forwarded to every non-null plugin in
 * serviceComponentList.
 */
package sdk.proxy.component;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.dratetor.event.Flow;
import com.dratetor.event.function.Predicate;
import com.dratetor.event.function.consumer.Consumer;
import com.dratetor.router.component.ExtendServiceComponent;
import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.protocol.function.ShareProtocol;
import com.dratetor.router.protocol.function.share.SharePlatformType;
import com.dratetor.router.utils.Params;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import sdk.proxy.component.core.ShareCocos2dHelper;
import sdk.proxy.component.core.ShareYcHelper;
import sdk.proxy.component.utils.ShareCommonTool;
import sdk.proxy.component.utils.ShareLog;

public class ShareRouterComponent extends ExtendServiceComponent implements ShareProtocol {

    /**
     * Set only through setLanguage; while it is empty, every share flow uses "cn".
     */
    private String language;
    private boolean languageSupport;

    /**
     * Each plugin field may be null; every use below checks for null or filters nulls before
     * calling it.
     */
    private ServiceComponent wxShareProtocol;
    private ServiceComponent qqShareProtocol;
    private ServiceComponent wbShareProtocol;
    private ServiceComponent hwyShareProtocol;
    private ServiceComponent facebookProtocol;
    private ServiceComponent twitterProtocol;
    private ServiceComponent whatsAppProtocol;
    private ServiceComponent lineShareProtocol;
    private ServiceComponent kakaoShareProtocol;
    private ServiceComponent tiktokShareProtocol;

    /**
     * Used only to forward activity callbacks; filled in attachBaseContext.
     */
    private List<ServiceComponent> serviceComponentList = new ArrayList<>();
    /**
     * Shared by all share flows and rebuilt at the start of each one, so it holds only the
     * platforms of the current request. Enum keys keep it in declaration order.
     */
    private Map<SharePlatformType, ServiceComponent> shareMap = new TreeMap<>();

    /**
     * Static, so the extra share configuration read at attach time can be read without an
     * instance; it is replaced on each attach.
     */
    public static String extShareData;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);

        // Clearing first keeps a repeated attach from adding duplicate entries. The list holds
        // whatever the fields contain at this point, nulls included.
        serviceComponentList.clear();
        serviceComponentList.add(wxShareProtocol);
        serviceComponentList.add(qqShareProtocol);
        serviceComponentList.add(wbShareProtocol);
        serviceComponentList.add(hwyShareProtocol);
        serviceComponentList.add(facebookProtocol);
        serviceComponentList.add(twitterProtocol);
        serviceComponentList.add(whatsAppProtocol);
        serviceComponentList.add(lineShareProtocol);
        serviceComponentList.add(kakaoShareProtocol);
        serviceComponentList.add(tiktokShareProtocol);

        //读取本地json文件
        extShareData = ShareCommonTool.getInstance().getJsonFileData(context, "hwy_share_ext.json");
        ShareLog.i("attachBaseContext");

    }

    public String setLanguage(String params) {
        // Expects a JSON object string; the parsed map is wrapped in Params so the same lookup
        // helpers apply.
        Map<String, Object> map = JSON.parseObject(params, Map.class);
        Params tmp = new Params();
        tmp.setParams(map);
        language = tmp.getString("language", "game_language");
        ShareLog.i("before_setLanguage|current language is|" + language);
        // Always returns null, whatever the input.
        return null;
    }

    //针对部分分享平台，对插件做初始化工作
    private void initPlugins(Params tmp){
        // Adds keys to the caller's Params object and passes that same object to each plugin.
        // Plugins are initialized in the order qq, wx, wb, tiktok, so later plugins also see keys
        // added for earlier ones.
        if (qqShareProtocol != null) {
            String p1 = getComponentParams("p1");
            ShareLog.i("initPlugins|p1|" + p1);
            tmp.put("p1", p1);
            qqShareProtocol.init(tmp);
        }

        if (wxShareProtocol != null) {
            String p2 = getComponentParams("p2");
            ShareLog.i("initPlugins|p2|" + p2);
            String p4 = getComponentParams("p4");
            ShareLog.i("initPlugins|p4|" + p4);
            tmp.put("p2", p2);
            tmp.put("p4", p4);
            wxShareProtocol.init(tmp);
        }

        if (wbShareProtocol != null) {
            String p6 = getComponentParams("p6");
            ShareLog.i("initPlugins|p6|" + p6);
            tmp.put("p6",p6);
            wbShareProtocol.init(tmp);
        }

        if(tiktokShareProtocol != null){
            String p8 = getComponentParams("p8");
            ShareLog.i("initPlugins|p8|" + p8);
            tmp.put("p8",p8);
            tiktokShareProtocol.init(tmp);
        }
    }

    /**
     * function:sdk 分享
     */
    public void ycDoShare(Params params) {

        ShareLog.i("ycDoShare|params|" + params);

        // qq and wx each cover two platform types; the same component handles both.
        shareMap.clear();
        if (qqShareProtocol != null) {
            shareMap.put(SharePlatformType.qq, qqShareProtocol);
            shareMap.put(SharePlatformType.qq_f, qqShareProtocol);
        }
        if (wxShareProtocol != null) {
            shareMap.put(SharePlatformType.wx, wxShareProtocol);
            shareMap.put(SharePlatformType.wx_f, wxShareProtocol);
        }
        if (wbShareProtocol != null) {
            shareMap.put(SharePlatformType.wb, wbShareProtocol);
        }
        if (hwyShareProtocol != null) {
            shareMap.put(SharePlatformType.hwy, hwyShareProtocol);
        }
        // Plugins are initialized right before sharing, on every request, with the request's own
        // parameters.
        initPlugins(params);
        ShareYcHelper.doShare.setLanguage(TextUtils.isEmpty(language)?"cn":language);
        ShareYcHelper.doShare.setShareMap(shareMap);
        ShareYcHelper.doShare.doShare(getContext(),params);

    }

    /**
     * function:sdk kakao分享
     */
    public void ycDoKakaoShare(Params params){
        ShareLog.i("ycDoKakaoShare|params|" + params);

        // Kakao needs no plugin initialization; if the plugin is absent, the helper gets an empty
        // map.
        shareMap.clear();
        if(kakaoShareProtocol != null){
            shareMap.put(SharePlatformType.kakao, kakaoShareProtocol);
        }

        ShareYcHelper.doKakaoShare.setLanguage(TextUtils.isEmpty(language)?"cn":language);
        ShareYcHelper.doKakaoShare.setShareMap(shareMap);
        ShareYcHelper.doKakaoShare.doShare(getContext(),params);

    }

    /**
     * function:sdk WhatsApp和Line系统分享
     */
    public void ycDoSystemShare(Params params){
        ShareLog.i("ycDoSystemShare|params|" + params);

        // WhatsApp and Line share one system-share helper, and either may be missing from the map.
        shareMap.clear();
        if(whatsAppProtocol != null){
            shareMap.put(SharePlatformType.whatsapp,whatsAppProtocol);
        }

        if(lineShareProtocol != null){
            shareMap.put(SharePlatformType.line,lineShareProtocol);
        }

        ShareYcHelper.doSystemShare.setLanguage(TextUtils.isEmpty(language)?"cn":language);
        ShareYcHelper.doSystemShare.setShareMap(shareMap);
        ShareYcHelper.doSystemShare.doShare(getContext(),params);
    }

    /**
     * function:sdk facebook分享
     */
    public String beforeFaceBookShare(String params){
        //未勾选facebook插件，走SDK内部逻辑做分享
        if(facebookProtocol == null){
            ShareLog.i("不勾插件走sdk内部逻辑");
            return null;
        }

        // Parsing happens only after the plugin is confirmed present. When the plugin is absent,
        // null lets the caller run its own share path.
        Map<String, Object> map = JSON.parseObject(params, Map.class);
        Params tmp = new Params();
        tmp.setParams(map);
        ShareLog.i("ycFaceBookShare|params|" + tmp);

        shareMap.clear();
        shareMap.put(SharePlatformType.facebook,facebookProtocol);

        ShareYcHelper.faceBookShare.setLanguage(TextUtils.isEmpty(language)?"cn":language);
        ShareYcHelper.faceBookShare.setShareMap(shareMap);
        ShareYcHelper.faceBookShare.doShare(getContext(),tmp);
        // "1" tells the caller the share was handled here.
        return "1";
    }

    /**
     * function:sdk twitter分享
     */
    public String beforeTwitterShare(String params){
        //未勾选twitter插件，走SDK内部逻辑做分享
        if(twitterProtocol == null){
            ShareLog.i("不勾插件走sdk内部逻辑");
            return null;
        }

        Map<String, Object> map = JSON.parseObject(params, Map.class);
        Params tmp = new Params();
        tmp.setParams(map);
        ShareLog.i("ycTwitterShare|params|" + tmp);

        // The map holds only Twitter, so the helper cannot route to any other platform for this
        // call.
        shareMap.clear();
        shareMap.put(SharePlatformType.twitter,twitterProtocol);

        ShareYcHelper.twitterShare.setLanguage(TextUtils.isEmpty(language)?"cn":language);
        ShareYcHelper.twitterShare.setShareMap(shareMap);
        ShareYcHelper.twitterShare.doShare(getContext(),tmp);
        return "1";
    }

    /**
     * function:sdk tiktok分享
     */
    public void ycDoTikTokShare(Params params){
        ShareLog.i("ycDoTikTokShare|params|" + params);

        shareMap.clear();
        if(tiktokShareProtocol != null){
            shareMap.put(SharePlatformType.tiktok,tiktokShareProtocol);
        }

        // Initializes all present plugins, not only TikTok, because initPlugins does not depend on
        // the chosen platform.
        initPlugins(params);
        ShareYcHelper.doTikTokShare.setLanguage(TextUtils.isEmpty(language)?"cn":language);
        ShareYcHelper.doTikTokShare.setShareMap(shareMap);
        ShareYcHelper.doTikTokShare.doShare(getContext(),params);
    }

    /**
     * function:cocos2dx 分享
     */
    public void cocos2dShare(Params params) {

        ShareLog.i("cocos2dShare|params|" + params);

        // Builds the same platform map as ycDoShare, but sends it to the cocos2d helper.
        shareMap.clear();
        if (qqShareProtocol != null) {
            shareMap.put(SharePlatformType.qq, qqShareProtocol);
            shareMap.put(SharePlatformType.qq_f, qqShareProtocol);
        }
        if (wxShareProtocol != null) {
            shareMap.put(SharePlatformType.wx, wxShareProtocol);
            shareMap.put(SharePlatformType.wx_f, wxShareProtocol);
        }
        if (wbShareProtocol != null) {
            shareMap.put(SharePlatformType.wb, wbShareProtocol);
        }
        if (hwyShareProtocol != null) {
            shareMap.put(SharePlatformType.hwy, hwyShareProtocol);
        }
        initPlugins(params);
        ShareCocos2dHelper.event_share.setLanguage(TextUtils.isEmpty(language)?"cn":language);
        ShareCocos2dHelper.event_share.setShareMap(shareMap);
        ShareCocos2dHelper.event_share.doShare(getContext(),params);

    }

    /**
     * function: cocos2dx 扩展分享
     */
    public String beforeEventSetExtend(String params){

        // A cheap substring check skips JSON parsing for events that are not share events. null
        // means the event is not handled here.
        if(!params.contains("_share")){
            return null;
        }

        ShareLog.i("beforeEventSetExtend|params|" + params);

        JSONObject jsonObject = JSON.parseObject(params);
        String eventType = jsonObject.getString("extend_event");
        // Example: extend_event "extend_event_twitter_share" returns cocos2dTwitterShare's result,
        // which is null when the Twitter plugin is absent.
        if("extend_event_facebook_share".equals(eventType)){
            return cocos2dFacebookShare(params);
        }
        if("extend_event_twitter_share".equals(eventType)){
            return cocos2dTwitterShare(params);
        }
        // System share reports "1" even when neither WhatsApp nor Line is present.
        if("extend_event_system_share".equals(eventType)){
            cocos2dSystemShare(params);
            return "1";
        }

        // An event containing "_share" whose type matches none of the three is left to the caller.
        return null;
    }

    /**
     * function:cocos2dx facebook 分享
     */
    public String cocos2dFacebookShare(String params) {

        // Same plugin-absent rule as beforeFaceBookShare, but uses the cocos2d extend-event
        // helper.
        if(facebookProtocol == null){
            ShareLog.i("不勾插件走sdk内部逻辑");
            return null;
        }

        Map<String, Object> map = JSON.parseObject(params, Map.class);
        Params tmp = new Params();
        tmp.setParams(map);
        ShareLog.i("cocos2dFacebookShare|params|" + tmp);

        shareMap.clear();
        shareMap.put(SharePlatformType.facebook,facebookProtocol);

        ShareCocos2dHelper.extend_event_facebook_share.setLanguage(TextUtils.isEmpty(language)?"cn":language);
        ShareCocos2dHelper.extend_event_facebook_share.setShareMap(shareMap);
        ShareCocos2dHelper.extend_event_facebook_share.doShare(getContext(),tmp);
        return "1";

    }

    /**
     * function:cocos2dx  twitter 分享
     */
    public String cocos2dTwitterShare(String params) {

        if(twitterProtocol == null){
            ShareLog.i("不勾插件走sdk内部逻辑");
            return null;
        }

        Map<String, Object> map = JSON.parseObject(params, Map.class);
        Params tmp = new Params();
        tmp.setParams(map);
        ShareLog.i("cocos2dTwitterShare|params|" + tmp);

        shareMap.clear();
        shareMap.put(SharePlatformType.twitter,twitterProtocol);

        ShareCocos2dHelper.extend_event_twitter_share.setLanguage(TextUtils.isEmpty(language)?"cn":language);
        ShareCocos2dHelper.extend_event_twitter_share.setShareMap(shareMap);
        ShareCocos2dHelper.extend_event_twitter_share.doShare(getContext(),tmp);
        return "1";
    }


    /**
     * function:cocos2dx WhatsApp和Line系统分享
     */
    public void cocos2dSystemShare(String params) {

        // Unlike the Facebook and Twitter variants, there is no up-front plugin check, so this
        // always runs the helper, possibly with an empty map.
        Map<String, Object> map = JSON.parseObject(params, Map.class);
        Params tmp = new Params();
        tmp.setParams(map);
        ShareLog.i("cocos2dSystemShare|params|" + tmp);

        shareMap.clear();
        if(whatsAppProtocol != null){
            shareMap.put(SharePlatformType.whatsapp,whatsAppProtocol);
        }

        if(lineShareProtocol != null){
            shareMap.put(SharePlatformType.line,lineShareProtocol);
        }

        ShareCocos2dHelper.extend_event_system_share.setLanguage(TextUtils.isEmpty(language)?"cn":language);
        ShareCocos2dHelper.extend_event_system_share.setShareMap(shareMap);
        ShareCocos2dHelper.extend_event_system_share.doShare(getContext(),tmp);

    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ShareLog.i("onNewIntent");
        // Each list element is passed through the null filter, so plugins that are not present are
        // skipped.
        Flow.just(serviceComponentList)
                .filter(new Predicate<ServiceComponent>() {
                    @Override
                    public boolean apply(ServiceComponent serviceComponent) {
                        return serviceComponent != null;
                    }
                })
                .subscribe(new Consumer<ServiceComponent>() {
                    @Override
                    public void accept(ServiceComponent serviceComponent) {
                        serviceComponent.onNewIntent(intent);
                    }
                });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareLog.i("onActivityResult");
        // The result is forwarded to all present plugins, not just the one that started the
        // activity; each plugin must ignore request codes that are not its own.
        Flow.just(serviceComponentList)
                .filter(new Predicate<ServiceComponent>() {
                    @Override
                    public boolean apply(ServiceComponent serviceComponent) {
                        return serviceComponent != null;
                    }
                })
                .subscribe(new Consumer<ServiceComponent>() {
                    @Override
                    public void accept(ServiceComponent serviceComponent) {
                        serviceComponent.onActivityResult(requestCode, resultCode, data);
                    }
                });
    }
}
