/*
 * Creates one ShareRouterComponent under two names, "android_bjmshare" and "shareParam", gives it
 * ten event entries, and wires ten fields through initAutowired. Several keys start with "before_"
 * and echo keys registered elsewhere: "before_faceBookShare" sits beside
 * HWYGlobalComponentMediator's "faceBookShare", and "before_setLanguage" sits beside the
 * "setLanguage" keys used there and in DataStationComponentMediator.
 */
package com.dratetor.router.extra.gen.component;

import com.dratetor.router.process.AutowiredProcess;
import com.dratetor.router.process.ComponentProcess;
import com.dratetor.router.process.EventMethodProcess;

import sdk.proxy.component.ShareRouterComponent;

public class ShareRouterComponentMediator {

    private static ShareRouterComponent component;

    public static synchronized void init() {
        if (component == null) {
            component = new ShareRouterComponent();
            String[] name = {"android_bjmshare","shareParam"};
            // Each entry has text after the sixth semicolon and no closing semicolon, for example
            // "doShare;ycDoShare;Params;0;3;params;ycDoShare". The other mediators end every entry
            // at the sixth semicolon instead. The entries typed "String" pair that third field
            // with "dataFromGame" in the sixth, and both setLanguage entries lead to the same
            // target.
            String eventString =
                    "before_setLanguage;setLanguage;String;0;3;dataFromGame;拦截设置语言事件"
                    + "`before_event_setLanguage;setLanguage;String;0;3;dataFromGame;拦截设置语言事件"
                    + "`doShare;ycDoShare;Params;0;3;params;ycDoShare"
                    + "`doKakaoShare;ycDoKakaoShare;Params;0;3;params;ycDoKakaoShare"
                    + "`doSystemShare;ycDoSystemShare;Params;0;3;params;ycDoSystemShare"
                    + "`before_faceBookShare;beforeFaceBookShare;String;0;3;dataFromGame;before_faceBookShare"
                    + "`before_twitterShare;beforeTwitterShare;String;0;3;dataFromGame;before_twitterShare"
                    + "`doTikTokShare;ycDoTikTokShare;Params;0;3;params;ycDoTikTokShare"
                    + "`event_share;cocos2dShare;Params;0;3;params;event_share"
                    + "`before_event_set_extend;beforeEventSetExtend;String;0;3;dataFromGame;before_event_set_extend";
            ComponentProcess.initComponent(component,0,name);
            ComponentProcess.adjustComponent(component,"default","share-router");
            EventMethodProcess.initEvent(eventString,component);
            }
        }

    public static synchronized void initAutowired(){
        // Each field takes two tokens here, written twice, such as
        // "wxShareProtocol;wxShareProtocol;". That gives twenty semicolon-terminated tokens for
        // ten fields.
        String autowiredName =
                "wxShareProtocol;wxShareProtocol;" + "qqShareProtocol;qqShareProtocol;" + "wbShareProtocol;wbShareProtocol;" + "hwyShareProtocol;hwyShareProtocol;" + "facebookProtocol;facebookProtocol;" + "twitterProtocol;twitterProtocol;" + "whatsAppProtocol;whatsAppProtocol;" + "lineShareProtocol;lineShareProtocol;" + "kakaoShareProtocol;kakaoShareProtocol;" + "tiktokShareProtocol;tiktokShareProtocol;";
        // This list also has twenty tokens, a class name followed by a service key for each field,
        // and position k lines up with position k in the name list. So wxShareProtocol meets
        // ServiceComponent with "share_weixin", facebookProtocol meets "share_facebook", and
        // tiktokShareProtocol meets "share_douyin". Adding or removing a field means editing both
        // strings in step.
        String autowiredParam =
                "com.dratetor.router.component.ServiceComponent;share_weixin;" + "com.dratetor.router.component.ServiceComponent;share_qq;" + "com.dratetor.router.component.ServiceComponent;share_sina;" + "com.dratetor.router.component.ServiceComponent;share_hwy;" + "com.dratetor.router.component.ServiceComponent;share_facebook;" + "com.dratetor.router.component.ServiceComponent;share_twitter;" + "com.dratetor.router.component.ServiceComponent;share_whatsapp;" + "com.dratetor.router.component.ServiceComponent;share_line;" + "com.dratetor.router.component.ServiceComponent;share_kakao;" + "com.dratetor.router.component.ServiceComponent;share_douyin;";
        AutowiredProcess.initAutowired(autowiredName,component,autowiredParam);
    }
}
