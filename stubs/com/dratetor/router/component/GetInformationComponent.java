/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.component;

/** SKELETON */
public class GetInformationComponent extends ExtendServiceComponent {

    private EventManageComponent eventManageComponent;

    public String channelCode() {
        return "";
    }

    public String channelVersion() {
        return "";
    }

    public String projectId() {
        return "";
    }

    public String adCode() {
        return "";
    }

    public String systemVersion() {
        return "";
    }

    public String versionName() {
        return "";
    }

    public String versionCode() {
        return "";
    }

    public String deviceModel() {
        return "";
    }

    public String deviceMac() {
        return "";
    }

    public String deviceId() {
        return "";
    }

    public String buglyId() {
        return "";
    }

    public String firstReportTime() {
        return "";
    }

    public String isEmulator() {
        return "";
    }

    public String sdTotalSize() {
        return "";
    }

    public String sdAvailableSize() {
        return "";
    }

    public String productCode() {
        return "";
    }

    public String deviceLanguage() {
        return "";
    }

    public String omCode() {
        return "";
    }

    public String carrier() {
        return "";
    }

    public String carrierName() {
        return "";
    }

    public String gaid() {
        return "";
    }

    public String proxyType() {
        return "";
    }

    public String isSelfUpdate() {
        return "";
    }

    public String isHaveShare() {
        return "";
    }

    public String uid() {
        return "";
    }

    public String sdkUid() {
        return "";
    }

    public String resolution() {
        return "";
    }

    public String sdkRegion() {
        return "";
    }

    public String loginType() {
        return "";
    }

    public String bugFlyID() {
        return "";
    }

    public String bugFlyUrl() {
        return "";
    }

    public String sdkParamsAppId() {
        return "";
    }

    public String sdcardCachePath() {
        return "";
    }

    public String areaInfo() {
        return "";
    }
}
