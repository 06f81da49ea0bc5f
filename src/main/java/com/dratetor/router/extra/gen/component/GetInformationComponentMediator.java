/*
 * Sets up the single GetInformationComponent. init registers it without a name array, attaches a
 * description text to the "default" adjustment, and passes thirty-four event entries.
 * initAutowired then names one field, eventManageComponent, together with the class it refers to.
 * Unlike the other mediators shown, which import their components from sdk.proxy.component, this
 * one takes its component from com.dratetor.router.component.
 */
package com.dratetor.router.extra.gen.component;

import com.dratetor.router.component.GetInformationComponent;
import com.dratetor.router.process.AutowiredProcess;
import com.dratetor.router.process.ComponentProcess;
import com.dratetor.router.process.EventMethodProcess;

public class GetInformationComponentMediator {

    private static GetInformationComponent component;

    /**
     * The instance is created only while the field is null. Because it is assigned before the
     * three process calls, a call that throws leaves the field set, and later init calls then skip
     * those steps.
     */
    public static synchronized void init() {
        if (component == null) {
            component = new GetInformationComponent();
            // Every entry repeats the same key in its first two fields and leaves the third and
            // sixth fields empty, for example "deviceId;deviceId;;0;3;;". Adding a value therefore
            // means appending one more backtick-prefixed entry of that shape.
            String eventString =
                    "channelCode;channelCode;;0;3;;"
                    + "`channelVersion;channelVersion;;0;3;;"
                    + "`projectId;projectId;;0;3;;"
                    + "`adCode;adCode;;0;3;;"
                    + "`systemVersion;systemVersion;;0;3;;"
                    + "`versionName;versionName;;0;3;;"
                    + "`versionCode;versionCode;;0;3;;"
                    + "`deviceModel;deviceModel;;0;3;;"
                    + "`deviceMac;deviceMac;;0;3;;"
                    + "`deviceId;deviceId;;0;3;;"
                    + "`buglyId;buglyId;;0;3;;"
                    + "`firstReportTime;firstReportTime;;0;3;;"
                    + "`isEmulator;isEmulator;;0;3;;"
                    + "`sdTotalSize;sdTotalSize;;0;3;;"
                    + "`sdAvailableSize;sdAvailableSize;;0;3;;"
                    + "`productCode;productCode;;0;3;;"
                    + "`deviceLanguage;deviceLanguage;;0;3;;"
                    + "`omCode;omCode;;0;3;;"
                    + "`carrier;carrier;;0;3;;"
                    + "`carrierName;carrierName;;0;3;;"
                    + "`gaid;gaid;;0;3;;"
                    + "`proxyType;proxyType;;0;3;;"
                    + "`isSelfUpdate;isSelfUpdate;;0;3;;"
                    + "`isHaveShare;isHaveShare;;0;3;;"
                    + "`uid;uid;;0;3;;"
                    + "`sdkUid;sdkUid;;0;3;;"
                    + "`resolution;resolution;;0;3;;"
                    + "`sdkRegion;sdkRegion;;0;3;;"
                    + "`loginType;loginType;;0;3;;"
                    + "`bugFlyID;bugFlyID;;0;3;;"
                    + "`bugFlyUrl;bugFlyUrl;;0;3;;"
                    + "`sdkParamsAppId;sdkParamsAppId;;0;3;;"
                    + "`sdcardCachePath;sdcardCachePath;;0;3;;"
                    + "`areaInfo;areaInfo;;0;3;;";
            ComponentProcess.initComponent(component,0);
            // The third argument is free text. Here it is filled in, whereas most mediators pass
            // an empty string.
            ComponentProcess.adjustComponent(component,"default","游戏获取数据，http://wiki.example:8090/pages/viewpage.action?pageId=13846590");
            EventMethodProcess.initEvent(eventString,component);
            }
        }

    public static synchronized void initAutowired(){
        // The name list and the parameter list are each semicolon-terminated and line up by
        // position. The single name token pairs with the single class-name token on the next line.
        String autowiredName = "eventManageComponent;";
        String autowiredParam = "com.dratetor.router.component.EventManageComponent;";
        // The current value of the field is passed straight through, so init has to have run
        // first.
        AutowiredProcess.initAutowired(autowiredName,component,autowiredParam);
    }
}
