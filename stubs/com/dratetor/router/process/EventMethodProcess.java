/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.internal.Debugger;
import com.dratetor.router.utils.Params;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the mediators' event strings (entries split on the backtick, fields on ";": event, method,
 * parameter type, two numbers, parameter name, description) and sends the game's events to them.
 */
public class EventMethodProcess {

    private static final Map<String, List<Handler>> handlers = new LinkedHashMap<>();

    public static void initEvent(String eventString, ServiceComponent component) {
        for (String entry : eventString.split("`")) {
            if (entry.isEmpty()) {
                continue;
            }
            String[] fields = entry.split(";", -1);
            Class<?> type = "Params".equals(fields[2]) ? Params.class
                    : "JSONObject".equals(fields[2]) ? JSONObject.class
                    : "String".equals(fields[2]) ? String.class : null;
            try {
                Method method = type == null ? component.getClass().getMethod(fields[1])
                        : component.getClass().getMethod(fields[1], type);
                handlers.computeIfAbsent(fields[0], k -> new ArrayList<>()).add(new Handler(component, method, type));
            } catch (NoSuchMethodException e) {
                Debugger.e("no method " + fields[1] + " for event " + fields[0] + " in " + component.getClass().getName());
            }
        }
    }

    /**
     * Sends a game event: every before_ handler first, whose first non-null answer ends the event;
     * else every handler of the event, in registration order. Returns the event's reply.
     */
    public static String dispatch(String event, String json) {
        String data = json == null || json.isEmpty() ? "{}" : json;
        for (Handler handler : handlers.getOrDefault("before_" + event, new ArrayList<>())) {
            String answer = handler.call(data);
            if (answer != null) {
                return answer;
            }
        }
        List<Handler> list = handlers.get(event);
        if (list == null) {
            Debugger.i("no handler for event " + event);
            return null;
        }
        String reply = null;
        for (Handler handler : list) {
            String answer = handler.call(data);
            if (reply == null) {
                reply = answer;
            }
        }
        return reply;
    }

    private static class Handler {
        final ServiceComponent component;
        final Method method;
        final Class<?> type;

        Handler(ServiceComponent component, Method method, Class<?> type) {
            this.component = component;
            this.method = method;
            this.type = type;
        }

        String call(String json) {
            Object argument = json;
            if (type == Params.class) {
                Params params = new Params();
                params.setParams(JSON.parseObject(json));
                argument = params;
            } else if (type == JSONObject.class) {
                argument = JSON.parseObject(json);
            }
            try {
                Object result = type == null ? method.invoke(component) : method.invoke(component, argument);
                return result instanceof String ? (String) result : null;
            } catch (InvocationTargetException e) {
                Debugger.e(method.getName() + " failed: " + android.util.Log.getStackTraceString(e.getCause()));
            } catch (IllegalAccessException e) {
                Debugger.e(method.getName() + " failed: " + e);
            }
            return null;
        }
    }
}
