/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.model;

import com.alibaba.fastjson.JSONObject;

/** The project section of the host's config. */
public class ProjectInfo {

    private final JSONObject data;

    public ProjectInfo(JSONObject data) {
        this.data = data;
    }

    /** Any value of the section by its key. */
    public String get(String key) {
        return data.getString(key);
    }

    public int getEnterType() {
        return data.getIntValue("enterType");
    }

    public String getAppId() {
        return get("appId");
    }

    public String getExtraSign() {
        return get("extraSign");
    }

    public String getArea() {
        return get("area");
    }

    public String getChannel() {
        return get("channel");
    }

    public String getAppTitle() {
        return get("appTitle");
    }

    public boolean isYc() {
        return data.getBooleanValue("yc");
    }

    public String getSdkVersion() {
        return get("sdkVersion");
    }
}
