/*
 * Creates one HWYGlobalComponent under the name "gl_googleplay", passes fourteen event entries,
 * and then wires two fields by name. init makes its three process calls in a fixed order
 * (initComponent, adjustComponent, initEvent), and only while the static field is still null.
 * initAutowired reuses whatever that field holds.
 */
package com.dratetor.router.extra.gen.component;

import com.dratetor.router.process.AutowiredProcess;
import com.dratetor.router.process.ComponentProcess;
import com.dratetor.router.process.EventMethodProcess;

import sdk.proxy.component.HWYGlobalComponent;

public class HWYGlobalComponentMediator {

    private static HWYGlobalComponent component;

    public static synchronized void init() {
        if (component == null) {
            component = new HWYGlobalComponent();
            String[] name = {"gl_googleplay"};
            // The two query entries carry 2 in the fifth field, where every other entry carries 3.
            // The first field does not always match the second: "AreaInfo" pairs with
            // "getAreaInfo" and "doGoogleLogin" with "googleLoginLogin".
            // ShareRouterComponentMediator has the keys "before_faceBookShare" and
            // "before_twitterShare", alongside "faceBookShare" and "twitterShare" here.
            String eventString =
                    "setLanguage;setLanguage;Params;0;3;params;"
                    + "`doAccountLogin;accountLogin;;0;3;;"
                    + "`doGoogleLogin;googleLoginLogin;;0;3;;"
                    + "`doFaceBookAccountLogin;facebookLogin;;0;3;;"
                    + "`doTryLogin;tryLogin;;0;3;;"
                    + "`doBindAccount;bindAccount;Params;0;3;params;"
                    + "`doQueryBindList;queryBindList;;0;2;;"
                    + "`doQueryLoginType;queryLoginType;;0;2;;"
                    + "`requestFbFriendList;requestFacebookFriendList;;0;3;;"
                    + "`AreaInfo;getAreaInfo;;0;3;;"
                    + "`doFBInviteFriends;doFBInviteFriends;Params;0;3;params;"
                    + "`doQueryFBUserInfo;doQueryFBUserInfo;;0;3;;"
                    + "`faceBookShare;gameFBShare;Params;0;3;params;"
                    + "`twitterShare;gameTwitterShare;Params;0;3;params;";
            ComponentProcess.initComponent(component,0,name);
            ComponentProcess.adjustComponent(component,"default","");
            EventMethodProcess.initEvent(eventString,component);
            }
        }

    public static synchronized void initAutowired(){
        // The two lists line up by position. gameProxyToolComponent pairs with
        // sdk.proxy.component.GameProxyToolComponent, and obbProtocol pairs with the ObbProtocol
        // class; both strings keep the same token count.
        String autowiredName = "gameProxyToolComponent;" + "obbProtocol;";
        String autowiredParam = "sdk.proxy.component.GameProxyToolComponent;" + "com.dratetor.router.protocol.function.ObbProtocol;";
        AutowiredProcess.initAutowired(autowiredName,component,autowiredParam);
    }
}
