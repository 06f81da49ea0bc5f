/*
 * Registers one AdComponent under the name "AdEventRouter" and hands the event process four
 * entries taken from a single string. initAutowired passes empty name and parameter lists,
 * together with the instance that init created.
 */
package com.dratetor.router.extra.gen.component;

import com.dratetor.router.process.AutowiredProcess;
import com.dratetor.router.process.ComponentProcess;
import com.dratetor.router.process.EventMethodProcess;

import sdk.proxy.component.AdComponent;

public class AdComponentMediator {

    private static AdComponent component;

    public static synchronized void init() {
        if (component == null) {
            component = new AdComponent();
            String[] name = {"AdEventRouter"};
            // Backticks separate the entries, and each entry holds six semicolon-terminated
            // fields, for example "ad_custom;adCustom;JSONObject;0;3;params;". In the last two
            // entries the first and second fields hold the same text.
            String eventString =
                    "ad_level_change;adLevelChange;JSONObject;0;3;params;"
                    + "`ad_custom;adCustom;JSONObject;0;3;params;"
                    + "`doAdEventCustomReport;doAdEventCustomReport;Params;0;3;params;"
                    + "`doAdEventCommonReport;doAdEventCommonReport;Params;0;3;params;";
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
