/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.process;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.internal.Debugger;
import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.utils.NotFoundComponentException;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fills a component's fields from the mediator's two lists, paired by position: a class name
 * gives the field's type, any other token the name of the component it takes. A named component
 * wins over the type; a field whose component is not registered stays null.
 */
public class AutowiredProcess {

    public static void initAutowired(String names, ServiceComponent component, String params) {
        String[] fields = names.split(";");
        String[] tokens = params.split(";");
        Map<String, Class<?>> types = new LinkedHashMap<>();
        Map<String, String> componentNames = new LinkedHashMap<>();
        for (int i = 0; i < fields.length && i < tokens.length; i++) {
            if (fields[i].isEmpty()) {
                continue;
            }
            try {
                types.put(fields[i], Class.forName(tokens[i]));
            } catch (ClassNotFoundException e) {
                componentNames.put(fields[i], tokens[i]);
            }
        }
        Map<String, Class<?>> all = new LinkedHashMap<>(types);
        for (String field : componentNames.keySet()) {
            all.putIfAbsent(field, null);
        }
        for (String field : all.keySet()) {
            Object value = null;
            try {
                value = componentNames.containsKey(field)
                        ? ComponentPool.getInstance().getComponent(componentNames.get(field))
                        : ComponentPool.getInstance().getComponent(all.get(field));
            } catch (NotFoundComponentException e) {
                Debugger.i(e.getMessage());
            }
            set(component, field, value);
        }
    }

    private static void set(ServiceComponent component, String name, Object value) {
        for (Class<?> c = component.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                field.set(component, value);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                Debugger.e("cannot set " + name + ": " + e);
                return;
            }
        }
        Debugger.e("no field " + name + " in " + component.getClass().getName());
    }
}
