/* Stand-in for the global account SDK (overseas sign-in service: account, Google, Facebook and guest
 * sign-in, binding, Facebook friends, invites, user info and share): only what this project calls. */
package com.global.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * A plain sign-in service. Every sign-in succeeds with the type asked: the guest ("try") signs in
 * with an id of its own, every other type with the device's account id, and binds that type to it.
 * Both ids are made once and kept. Account calls answer only an error before a sign-in.
 * Sign-in and the calls after it answer on the main thread, as a sign-in UI would.
 */
public class GlobalAccountService {

    public static final int SUCCESS = 0;
    public static final int NOT_SIGNED_IN = 1;
    public static final String GUEST = "try";

    /** A call's answer: its code (SUCCESS or an error), message and data. */
    public static class Result {
        public final int code;
        public final String message;
        public final JSONObject data;

        Result(int code, String message, JSONObject data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        public boolean isSuccess() {
            return code == SUCCESS;
        }
    }

    public interface Callback {
        void onResult(Result result);
    }

    private static final GlobalAccountService instance = new GlobalAccountService();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SharedPreferences preferences;
    private String area;
    private String uid;
    private String loginType;

    public static GlobalAccountService getInstance() {
        return instance;
    }

    /** Starts the service for the app of that area; no one is signed in yet. */
    public void init(Context context, String area) {
        preferences = context.getSharedPreferences("global_account", Context.MODE_PRIVATE);
        this.area = area;
        uid = null;
        loginType = null;
    }

    /** The language of the service's pages. */
    public Result setLanguage(String language) {
        return success("language", language);
    }

    public Result areaInfo() {
        return success("area", area);
    }

    public void signIn(String type, Callback callback) {
        boolean guest = GUEST.equals(type);
        uid = idOf(guest ? "guest_id" : "account_id");
        loginType = type;
        if (!guest) {
            addBinding(type);
        }
        answer(callback, userInfo());
    }

    /** Binds another sign-in type to the signed-in account. */
    public void bind(String type, Callback callback) {
        if (uid != null) {
            addBinding(type);
        }
        answer(callback, queryBindList());
    }

    public Result queryBindList() {
        return uid == null ? notSignedIn() : success("bindList", bindList());
    }

    public Result queryLoginType() {
        return uid == null ? notSignedIn() : success("loginType", loginType);
    }

    /** The signed-in account's Facebook friends; none make friends through this service. */
    public void requestFacebookFriends(Callback callback) {
        Result result = success("uid", uid);
        result.data.put("friends", new JSONArray());
        answer(callback, uid == null ? notSignedIn() : result);
    }

    public void inviteFriends(JSONObject invitation, Callback callback) {
        Result result = success("from", uid);
        result.data.putAll(invitation);
        answer(callback, uid == null ? notSignedIn() : result);
    }

    public void queryUserInfo(Callback callback) {
        answer(callback, userInfo());
    }

    /** Shares the content on the platform as the signed-in account. */
    public void share(String platform, JSONObject content, Callback callback) {
        Result result = success("platform", platform);
        result.data.put("uid", uid);
        result.data.putAll(content);
        answer(callback, uid == null ? notSignedIn() : result);
    }

    private Result userInfo() {
        if (uid == null) {
            return notSignedIn();
        }
        Result result = success("uid", uid);
        result.data.put("loginType", loginType);
        result.data.put("bindList", bindList());
        return result;
    }

    private String idOf(String key) {
        String id = preferences.getString(key, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(key, id).apply();
        }
        return id;
    }

    private JSONArray bindList() {
        return JSONArray.parseArray(preferences.getString("binds_" + uid, "[]"));
    }

    private void addBinding(String type) {
        JSONArray list = bindList();
        if (!list.contains(type)) {
            list.add(type);
            preferences.edit().putString("binds_" + uid, list.toJSONString()).apply();
        }
    }

    private static Result success(String key, Object value) {
        JSONObject data = new JSONObject();
        data.put(key, value);
        return new Result(SUCCESS, "success", data);
    }

    private static Result notSignedIn() {
        return new Result(NOT_SIGNED_IN, "not signed in", new JSONObject());
    }

    private void answer(Callback callback, Result result) {
        handler.post(() -> callback.onResult(result));
    }
}
