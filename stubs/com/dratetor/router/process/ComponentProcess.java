/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.process;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.pool.ComponentPool;

import java.util.HashMap;
import java.util.Map;

/** Registers the components that the mediators build. */
public class ComponentProcess {

    private static final Map<ServiceComponent, String[]> adjustments = new HashMap<>();

    public static void initComponent(ServiceComponent component, int priority, String... names) {
        ComponentPool.getInstance().register(component, names);
    }

    /** Keeps the component's type and description. */
    public static void adjustComponent(ServiceComponent component, String type, String description) {
        adjustments.put(component, new String[]{type, description});
    }
}
