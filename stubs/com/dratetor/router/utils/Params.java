/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.utils;

import java.util.HashMap;
import java.util.Map;

/** The parameters of a game event or of a component's config. */
public class Params extends HashMap<String, Object> {

    public void setParams(Map<String, Object> params) {
        if (params != null) {
            putAll(params);
        }
    }

    /** The value as text; "" when absent. */
    public String getString(String key) {
        Object value = get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** The value of key, or of otherKey when that of key is empty. */
    public String getString(String key, String otherKey) {
        String value = getString(key);
        return value.isEmpty() ? getString(otherKey) : value;
    }
}
