// Stand-in for Forge's EventBus: a class registers its static handlers, an instance its own ones, each target once.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Object> call) {}

    private final List<Listener> listeners = new ArrayList<>();
    private final Set<Object> targets = new HashSet<>();

    @Override
    public void register(Object target) {
        if (!targets.add(target)) return;
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                if (Modifier.isStatic(method.getModifiers()) != isClass)
                    throw new IllegalArgumentException(method + " does not fit how its target was registered");
                method.setAccessible(true);
                listeners.add(new Listener(method.getParameterTypes()[0], event -> invoke(method, isClass ? null : target, event)));
            }
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        // Priority and receiveCancelled are ignored, so listeners run in the order they were
        // added; Forge sorts them by priority.
        listeners.add(new Listener(eventType, event -> consumer.accept(eventType.cast(event))));
    }

    @Override
    public void post(Event event) {
        // Nothing is returned, while Forge's post reports whether the event was cancelled.
        for (Listener listener : List.copyOf(listeners))
            if (listener.type.isInstance(event)) listener.call.accept(event);
    }

    private static void invoke(Method method, Object target, Object event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException cause) throw cause;
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }
}
