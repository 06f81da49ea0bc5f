/*
 * Builds one DataStationComponent on the first init call and registers it without a name array,
 * then passes eight event entries. The entries come in pairs that share the second field, so two
 * keys lead to the same target: "doStopDataStationAuth" and "event_stop_data_station_auth" both
 * lead to stopDataStationAuth. initAutowired wires nothing and relies on init having set the field
 * first.
 */
package com.dratetor.router.extra.gen.component;

import com.dratetor.router.process.AutowiredProcess;
import com.dratetor.router.process.ComponentProcess;
import com.dratetor.router.process.EventMethodProcess;

import sdk.proxy.component.DataStationComponent;

public class DataStationComponentMediator {

    private static DataStationComponent component;

    public static synchronized void init() {
        if (component == null) {
            component = new DataStationComponent();
            // The two stop entries leave both the third and sixth fields empty, while every other
            // entry has "Params" and "params". In every entry shown, these two fields are either
            // both empty or both filled.
            String eventString =
                    "doStartDataStationAuth;startDataStationAuth;Params;0;3;params;"
                    + "`event_start_data_station_auth;startDataStationAuth;Params;0;3;params;"
                    + "`doStopDataStationAuth;stopDataStationAuth;;0;3;;"
                    + "`event_stop_data_station_auth;stopDataStationAuth;;0;3;;"
                    + "`doOpenDataStation;openHwyBrowser;Params;0;3;params;"
                    + "`event_open_hwy_browser;openHwyBrowser;Params;0;3;params;"
                    + "`setLanguage;setLanguage;Params;0;3;params;"
                    + "`event_setLanguage;setLanguage;Params;0;3;params;";
            ComponentProcess.initComponent(component,0);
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
