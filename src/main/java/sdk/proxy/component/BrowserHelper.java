/*
 * Wraps the HWYBrowser singleton for an in-game web page. initBrowser registers for update
 * notices, openBrowser shows a URL, and destroy and setLanguage pass straight through.
 * assembleParams flattens account, project and role data into a string map, taking identity fields
 * from the HwyProtocol component when one is registered and falling back otherwise. Browser
 * callbacks are relayed to the game twice: once through onProxyToGame and once as a Unity message
 * string.
 */
package sdk.proxy.component;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import com.gf.sdk.client.browser.HWYBrowser;
import com.gf.sdk.client.browser.HWYConstant;
import com.gf.sdk.client.browser.bridge.HWYBrowserCloseCallback;
import com.dratetor.router.helper.ChannelHelper;
import com.dratetor.router.helper.ToolHelper;
import com.dratetor.router.internal.Debugger;
import com.dratetor.router.model.AccountInfo;
import com.dratetor.router.model.ProjectInfo;
import com.dratetor.router.model.RoleInfo;
import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.protocol.function.HwyProtocol;
import com.dratetor.router.utils.NotFoundComponentException;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class BrowserHelper {

    public static void initBrowser(Activity context, String headUrl, String sex, AccountInfo account, ProjectInfo project, RoleInfo role) {

        Map<String, String> params = assembleParams(account, project, role);
        params.put("headurl", headUrl);
        params.put("sex", sex);

        Debugger.i(String.format("init data station params : %s", params.toString()));
        // Each notice must be a JSON object string. It is cast, parsed and sent to both game
        // channels as a doRedDotDidUpdate success event.
        HWYBrowser.getInstance().init(params, new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                String jsonString = (String) arg;
                Debugger.i("data station info : " + jsonString);
                ToolHelper.gameProxyTool().onProxyToGame("redDot_did_update", ToolHelper.gameProxyTool().createEventWithSuccess("doRedDotDidUpdate", JSON.parseObject(jsonString), ""));
                ToolHelper.gameProxyTool().callUnity(ToolHelper.gameProxyTool().createEventWithSuccess("doRedDotDidUpdate", JSON.parseObject(jsonString), "").toString());
            }
        });
    }

    public static void openBrowser(Activity context, String headUrl, String sex, String url, String isCheckRealName, String frameData, AccountInfo account, ProjectInfo project, RoleInfo role) {
        Map bg = generateBg(frameData);
        // Landscape when screenOrientation() reports true, otherwise vertical.
        HWYConstant.Orientation orientation = ToolHelper.screenTool().screenOrientation() ? HWYBrowser.LANDSCAPE
                : HWYBrowser.VERTICAL;
        // Identity parameters are sent only when the flag is "1" or empty; any other value opens
        // the page without them. equals is called before the emptiness check, so the flag must not
        // be null.
        if (isCheckRealName.equals("1") || ToolHelper.stringTool().isEmpty(isCheckRealName)) {
            Map<String, String> params = assembleParams(account, project, role);
            params.put("headurl", headUrl);
            params.put("sex", sex);
            Debugger.info("openBrowser", String.format("open data station url params : %s", params.toString()));

            HWYBrowser.getInstance().openUrl(context, url, params, new HWYBrowserCloseCallback() {
                @Override
                public void close() {
                    // Closing the page sends the same close event on both game channels, in both
                    // branches.
                    ToolHelper.gameProxyTool().onProxyToGame("close_data_station", "");
                    ToolHelper.gameProxyTool().callUnity(ToolHelper.gameProxyTool().createEventWithSuccess("doCloseDataStation", "").toString());
                }
            }, orientation, bg);
        } else {
            HWYBrowser.getInstance().openUrl(context, url, new HWYBrowserCloseCallback() {

                @Override
                public void close() {
                    ToolHelper.gameProxyTool().onProxyToGame("close_data_station", "");
                    ToolHelper.gameProxyTool().callUnity(ToolHelper.gameProxyTool().createEventWithSuccess("doCloseDataStation", "").toString());
                }
            }, orientation, bg);

        }
    }

    private static Map generateBg(String frameData) {
        try {
            if (!TextUtils.isEmpty(frameData) && frameData != "null") {
                // A value that is not a JSON object fails the Map cast and yields null, as do a
                // parse error and empty input.
                return (Map) JSON.parse(frameData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void destroy() {
        HWYBrowser.getInstance().destroy();
    }

    public static void setLanguage(String language) {
        HWYBrowser.getInstance().setDefaultLanguage(language);
    }

    private static Map<String, String> assembleParams(AccountInfo account, ProjectInfo project, RoleInfo role) {
        Map<String, String> params = new HashMap<>(14);
        params.put("uuid", getInfo("uuid", account));
        params.put("appid", getInfo("appid", account));
        params.put("rzType", account.getRzType());
        // With isYc, the token and ycuid come from the account. Otherwise the token comes from
        // HwyProtocol and ycuid is empty.
        params.put("token", project.isYc() ? account.getToken() : getInfo("token", account));
        params.put("uid", getInfo("uid", account));
        params.put("channelid", project.getChannel());
        params.put("productid", project.getAppId());
        params.put("rolename", role.getName());
        params.put("roleid", role.getId());
        params.put("serverid", role.getServerId());
        params.put("mac", ChannelHelper.getInstance().getImei());
        params.put("model", ToolHelper.appTool().getModel());
        params.put("sdkv", project.getSdkVersion());
        if (project.isYc()) {
            params.put("ycuid", account.getUid());
        } else {
            params.put("ycuid", "");
        }

        return params;
    }

    private static String getInfo(String type, AccountInfo account) {
        try {
            // The component is looked up on every call. If none is registered, only uid falls back
            // to the account, and every other type returns an empty string.
            HwyProtocol module = ComponentPool.getInstance().getComponent(HwyProtocol.class);
            switch (type) {
                case "uuid":
                    return module.uuid();
                case "appid":
                    return module.appid();
                case "token":
                    return module.token();
                case "uid":
                    return module.uid();
                default:
                    // Unknown types return an empty string.
                    return "";
            }
        } catch (NotFoundComponentException e) {
            if (type.equalsIgnoreCase("uid")) {
                return account.getUid();
            } else {
                return "";
            }
        }
    }
}
