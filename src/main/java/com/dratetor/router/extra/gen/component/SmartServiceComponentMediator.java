/*
 * Registers one SmartServiceComponent under "android_hwysservice" with two event entries that both
 * lead to startSmartService, one keyed "doStartSmartService" and the other
 * "event_open_customer_url". The guarded init builds the instance only once. initAutowired passes
 * empty lists along with the current static field.
 */
package com.dratetor.router.extra.gen.component;

import com.dratetor.router.process.AutowiredProcess;
import com.dratetor.router.process.ComponentProcess;
import com.dratetor.router.process.EventMethodProcess;

import sdk.proxy.component.SmartServiceComponent;

public class SmartServiceComponentMediator {

    private static SmartServiceComponent component;

    public static synchronized void init() {
        if (component == null) {
            component = new SmartServiceComponent();
            String[] name = {"android_hwysservice"};
            // Both entries use "Params" as the third field and "params" as the sixth, in the same
            // six-field, backtick-separated form as the other mediators.
            String eventString =
                    "doStartSmartService;startSmartService;Params;0;3;params;"
                    + "`event_open_customer_url;startSmartService;Params;0;3;params;";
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
