/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.component;

import com.dratetor.router.helper.ToolHelper;
import com.dratetor.router.model.AccountInfo;
import com.dratetor.router.model.ProjectInfo;
import com.dratetor.router.model.RoleInfo;
import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.pool.ProxyPool;

import sdk.proxy.component.GameProxyToolComponent;

/** A component with access to the SDK's data, tools and its own params. */
public class ExtendServiceComponent extends ServiceComponent {

    public ProxyPool proxyPool() {
        return ProxyPool.getInstance();
    }

    public ProjectInfo projectInfo() {
        return proxyPool().getProjectInfo();
    }

    public AccountInfo accountInfo() {
        return proxyPool().getAccountInfo();
    }

    public RoleInfo roleInfo() {
        return proxyPool().getRoleInfo();
    }

    public ToolHelper.StringTool stringTool() {
        return ToolHelper.stringTool();
    }

    public GameProxyToolComponent gameProxyTool() {
        return ToolHelper.gameProxyTool();
    }

    /** The string resource named "<language>_<name>", in the SDK's language. */
    public String getString(String name) {
        return getContext().getString(ToolHelper.reflectTool().getStringId(proxyPool().getLanguage() + "_" + name));
    }

    public String getComponentParams(String key) {
        return ComponentPool.getInstance().paramsOf(this).getString(key);
    }
}
