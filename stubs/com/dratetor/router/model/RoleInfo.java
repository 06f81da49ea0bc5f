/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.model;

import com.alibaba.fastjson.JSONObject;

/** The game role, from the host's config. */
public class RoleInfo {

    private final JSONObject data;

    public RoleInfo(JSONObject data) {
        this.data = data;
    }

    public String getName() {
        return data.getString("name");
    }

    public String getId() {
        return data.getString("id");
    }

    public String getServerId() {
        return data.getString("serverId");
    }
}
