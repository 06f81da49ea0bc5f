/* Stand-in for the game and its engine (the host's bridge): only what this project calls. */
package sdk.proxy.component;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.dratetor.router.component.ServiceComponent;

import java.lang.reflect.Method;

/** Builds the events the SDK sends to the game and hands them to the listener the host sets. */
public class GameProxyToolComponent extends ServiceComponent {

    /** What the game receives: "callUnity" with the event JSON, or a proxy event's name with its data. */
    public interface GameListener {
        void receive(String name, String data);
    }

    private static GameListener listener;

    public static void setListener(GameListener gameListener) {
        listener = gameListener;
    }

    /** The event: its name with the code, msg and obj of the data. */
    public JSONObject createEvent(String eventName, JSONObject data) {
        JSONObject event = new JSONObject();
        event.put("eventName", eventName);
        event.putAll(data);
        return event;
    }

    public JSONObject createEventWithSuccess(String eventName, JSONObject obj, String msg) {
        JSONObject data = new JSONObject();
        data.put("code", "100");
        data.put("msg", msg);
        data.put("obj", obj == null ? new JSONObject() : obj);
        return createEvent(eventName, data);
    }

    public JSONObject createEventWithSuccess(String eventName, String msg) {
        return createEventWithSuccess(eventName, new JSONObject(), msg);
    }

    public void callUnity(String event) {
        onProxyToGame("callUnity", event);
    }

    public void onProxyToGame(String eventName, Object data) {
        if (listener != null) {
            listener.receive(eventName, String.valueOf(data));
        }
    }

    /** Calls the engine's static method by reflection; logs when the engine does not have it. */
    public void onProxyToEngine(String className, String methodName, Class[] types, Object... args) {
        try {
            Method method = Class.forName(className).getMethod(methodName, types);
            method.invoke(null, args);
        } catch (Exception e) {
            Log.i("GameProxyTool", "engine has no " + className + "." + methodName + ": " + e);
        }
    }
}
