/*
 * Creates the FacebookShareComponent once and registers it under "share_facebook" with the
 * "default" adjustment and an empty description. It passes an empty event string and empty
 * autowiring lists. ShareRouterComponentMediator uses the same "share_facebook" key in its
 * autowiring parameters.
 */
package com.dratetor.router.extra.gen.component;

import com.dratetor.router.process.AutowiredProcess;
import com.dratetor.router.process.ComponentProcess;
import com.dratetor.router.process.EventMethodProcess;

import sdk.proxy.component.FacebookShareComponent;

public class FacebookShareComponentMediator {

    private static FacebookShareComponent component;

    public static synchronized void init() {
        if (component == null) {
            component = new FacebookShareComponent();
            String[] name = {"share_facebook"};
            String eventString = "";
            ComponentProcess.initComponent(component,0,name);
            ComponentProcess.adjustComponent(component,"default","");
            EventMethodProcess.initEvent(eventString,component);
            }
        }

    public static synchronized void initAutowired(){
        String autowiredName = "";
        String autowiredParam = "";
        AutowiredProcess.initAutowired(autowiredName,component,autowiredParam);
    }
}
