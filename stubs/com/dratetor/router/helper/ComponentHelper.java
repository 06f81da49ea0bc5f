/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.helper;

import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.utils.NotFoundComponentException;

public class ComponentHelper {

    /** The registered component of that type, or null. */
    public static <T> T getComponent(Class<T> type) {
        try {
            return ComponentPool.getInstance().getComponent(type);
        } catch (NotFoundComponentException e) {
            return null;
        }
    }
}
