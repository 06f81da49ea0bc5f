/*
 * Creates one AdAppflyerComponent on the first init call and registers it under the key
 * "appsflyer" with the "default" adjustment. It passes no event entries and no autowiring names.
 * init must run before initAutowired, because initAutowired passes the static field as it stands,
 * which is null until init sets it.
 */
package com.dratetor.router.extra.gen.component;

import com.dratetor.router.process.AutowiredProcess;
import com.dratetor.router.process.ComponentProcess;
import com.dratetor.router.process.EventMethodProcess;

import sdk.proxy.component.AdAppflyerComponent;

public class AdAppflyerComponentMediator {

    private static AdAppflyerComponent component;

    public static synchronized void init() {
        // The null check makes repeated init calls do nothing. Both methods are static
        // synchronized, so they lock the same class object and never run at the same time.
        if (component == null) {
            component = new AdAppflyerComponent();
            String[] name = {"appsflyer"};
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
