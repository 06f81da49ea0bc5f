/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.proxy.utils;

public class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
