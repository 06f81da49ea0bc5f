/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.model;

import com.alibaba.fastjson.JSONObject;

/** A finished purchase, as the host reports it. */
public class PurchaseInfo {

    private final JSONObject data;

    public PurchaseInfo(JSONObject data) {
        this.data = data;
    }

    public boolean isSandbox() {
        return data.getBooleanValue("sandbox");
    }

    public String getMoney() {
        return data.getString("money");
    }

    public String getContentType() {
        return data.getString("contentType");
    }

    public String getContentId() {
        return data.getString("contentId");
    }

    public String getCurrency() {
        return data.getString("currency");
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
