/*
 * Registers one ObbDownloaderComponent without a name array, gives it a description text, and
 * passes four event entries. "event_check_obb" and "doCheckObb" both lead to checkObb.
 * initAutowired passes empty lists along with the field set by init.
 */
package com.dratetor.router.extra.gen.component;

import com.dratetor.router.process.AutowiredProcess;
import com.dratetor.router.process.ComponentProcess;
import com.dratetor.router.process.EventMethodProcess;

import sdk.proxy.component.ObbDownloaderComponent;

public class ObbDownloaderComponentMediator {

    private static ObbDownloaderComponent component;

    public static synchronized void init() {
        if (component == null) {
            component = new ObbDownloaderComponent();
            // The fourth entry's first two fields differ only in the case of the first letter
            // ("CrcValue" and "crcValue"), while "ObbPath" keeps the same case in both. The second
            // field is therefore not always a copy of the first.
            String eventString =
                    "event_check_obb;checkObb;;0;3;;"
                    + "`doCheckObb;checkObb;;0;3;;"
                    + "`ObbPath;ObbPath;;0;3;;"
                    + "`CrcValue;crcValue;;0;3;;";
            ComponentProcess.initComponent(component,0);
            ComponentProcess.adjustComponent(component,"default","检查下载obb文件，http://wiki.example:8090/pages/viewpage.action?pageId=26326872");
            EventMethodProcess.initEvent(eventString,component);
            }
        }

    public static synchronized void initAutowired(){
        String autowiredName = "";
        String autowiredParam = "";
        AutowiredProcess.initAutowired(autowiredName,component,autowiredParam);
    }
}
