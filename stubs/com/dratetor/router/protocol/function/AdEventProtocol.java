/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.protocol.function;

import com.alibaba.fastjson.JSONObject;

public interface AdEventProtocol {

    void adPatchStart();

    void adPatchComplete();

    void adCreateRoleStart();

    void adCreateRoleComplete();

    void adGameStart();

    void adGuideStart();

    void adGuideComplete();

    void adOnlineTime(JSONObject data);

    void adSecondLogin();

    void adLevelChange(JSONObject data);

    void adCustom(JSONObject data);

    void uninstallListener(String token);
}
