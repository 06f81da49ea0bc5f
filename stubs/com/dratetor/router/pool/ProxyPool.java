/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.pool;

import android.app.Activity;
import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.dratetor.router.model.AccountInfo;
import com.dratetor.router.model.ProjectInfo;
import com.dratetor.router.model.RoleInfo;

import java.util.HashMap;
import java.util.Map;

/** What the host hands the SDK: its application and activity, its config, the SDK language. */
public class ProxyPool {

    private static final ProxyPool instance = new ProxyPool();
    private Application application;
    private Activity activity;
    private JSONObject config = new JSONObject();

    public static ProxyPool getInstance() {
        return instance;
    }

    /** The host's config: "project", "account", "role", "language" and "components" (params by component name). */
    public void setConfig(JSONObject config) {
        this.config = config;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Application getApplication() {
        return application;
    }

    public Activity getActivity() {
        return activity;
    }

    public ProjectInfo getProjectInfo() {
        return new ProjectInfo(section("project"));
    }

    public AccountInfo getAccountInfo() {
        return new AccountInfo(section("account"));
    }

    public RoleInfo getRoleInfo() {
        return new RoleInfo(section("role"));
    }

    public String getLanguage() {
        String language = config.getString("language");
        return language == null || language.isEmpty() ? "cn" : language;
    }

    public Map<String, Object> getComponentParams(String name) {
        JSONObject params = section("components").getJSONObject(name);
        return params == null ? new HashMap<>() : params;
    }

    private JSONObject section(String name) {
        JSONObject section = config.getJSONObject(name);
        return section == null ? new JSONObject() : section;
    }
}
