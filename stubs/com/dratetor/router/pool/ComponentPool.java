/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.pool;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.utils.NotFoundComponentException;
import com.dratetor.router.utils.Params;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sdk.proxy.component.GameProxyToolComponent;

/** The registered components, in registration order, findable by type or by name. */
public class ComponentPool {

    private static final ComponentPool instance = new ComponentPool();
    private final Map<ServiceComponent, List<String>> components = new LinkedHashMap<>();

    private ComponentPool() {
        register(new GameProxyToolComponent());
    }

    public static ComponentPool getInstance() {
        return instance;
    }

    public void register(ServiceComponent component, String... names) {
        components.put(component, Arrays.asList(names));
    }

    public List<ServiceComponent> getComponents() {
        return new ArrayList<>(components.keySet());
    }

    public <T> T getComponent(Class<T> type) throws NotFoundComponentException {
        for (ServiceComponent component : components.keySet()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        throw new NotFoundComponentException("no component of type " + type.getName());
    }

    public ServiceComponent getComponent(String name) throws NotFoundComponentException {
        for (Map.Entry<ServiceComponent, List<String>> entry : components.entrySet()) {
            if (entry.getValue().contains(name)) {
                return entry.getKey();
            }
        }
        throw new NotFoundComponentException("no component named " + name);
    }

    /** The host's params for the component, from each of its names. */
    public Params paramsOf(ServiceComponent component) {
        Params params = new Params();
        for (String name : components.getOrDefault(component, new ArrayList<>())) {
            params.setParams(ProxyPool.getInstance().getComponentParams(name));
        }
        return params;
    }
}
