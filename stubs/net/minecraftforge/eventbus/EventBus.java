// Stands in for Forge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    /**
     * Registering the same target again adds its handlers again.
     */
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics)
                listeners.add(new Object[] {target, method});
    }

    /**
     * Calls every handler whose parameter accepts the event, in registration order. A handler's
     * exception surfaces wrapped by Method.invoke.
     */
    public void post(Object event) throws ReflectiveOperationException {
        for (Object[] listener : listeners)
            if (((Method) listener[1]).getParameterTypes()[0].isInstance(event))
                ((Method) listener[1]).invoke(listener[0], event);
    }
}
