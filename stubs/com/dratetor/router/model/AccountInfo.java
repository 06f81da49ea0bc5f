/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.model;

import com.alibaba.fastjson.JSONObject;

/** The signed-in account, from the host's config. */
public class AccountInfo {

    private final JSONObject data;

    public AccountInfo(JSONObject data) {
        this.data = data;
    }

    public String getRzType() {
        return data.getString("rzType");
    }

    public String getToken() {
        return data.getString("token");
    }

    public String getUid() {
        return data.getString("uid");
    }

    public String getSdkUid() {
        return data.getString("sdkUid");
    }

    public String getLoginType() {
        return data.getString("loginType");
    }
}
