// Stand-in for Forge's EventBus: registers public @SubscribeEvent methods (static ones for a Class, instance
// ones for an object) and posts events to them by priority, skipping canceled events unless asked.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    private static final class Listener {
        final Object owner; final Method method; final Class<?> eventType; final Type filter;
        final SubscribeEvent info;
        Listener(Object owner, Method method) {
            this.owner = owner; this.method = method; this.info = method.getAnnotation(SubscribeEvent.class);
            this.eventType = method.getParameterTypes()[0];
            Type t = method.getGenericParameterTypes()[0];
            this.filter = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : null;
        }
    }

    private final List<Listener> listeners = new ArrayList<>();
    private final List<Object> registered = new ArrayList<>();

    public void register(Object target) {
        if (registered.contains(target)) return;
        registered.add(target);
        boolean isClass = target instanceof Class;
        Class<?> c = isClass ? (Class<?>) target : target.getClass();
        // an object's handlers include those its superclasses declare, as Forge looks them up
        List<String> seen = new ArrayList<>();
        for (Class<?> k = c; k != null && k != Object.class; k = isClass ? null : k.getSuperclass())
            for (Method m : k.getDeclaredMethods()) {
                // A @SubscribeEvent method that does not take exactly one argument, or is not
                // public, is skipped silently; Forge throws an IllegalArgumentException for the
                // wrong argument count.
                if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1 || !Modifier.isPublic(m.getModifiers())) continue;
                if (Modifier.isStatic(m.getModifiers()) != isClass) continue;
                if (!isClass && !seen.add(m.getName() + m.getParameterTypes()[0].getName())) continue;
                m.setAccessible(true);
                listeners.add(new Listener(isClass ? null : target, m));
            }
        listeners.sort(Comparator.comparing(l -> l.info.priority()));
    }

    public void unregister(Object target) {
        registered.remove(target);
        listeners.removeIf(l -> l.owner == target || (l.owner == null && l.method.getDeclaringClass() == target));
    }

    /** Returns true when the event was canceled. */
    public boolean post(Event event) {
        for (Listener l : new ArrayList<>(listeners)) {
            if (!l.eventType.isInstance(event)) continue;
            // A listener runs when its type argument is a supertype of the event's generic type,
            // or is a wildcard. Forge runs it only when the argument is exactly that type.
            if (l.filter != null && event instanceof GenericEvent && !(l.filter instanceof Class && ((Class<?>) l.filter).isAssignableFrom((Class<?>) ((GenericEvent<?>) event).getGenericType())) && !(l.filter instanceof java.lang.reflect.WildcardType)) continue;
            if (event.isCanceled() && !l.info.receiveCanceled()) continue;
            try {
                l.method.invoke(l.owner, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
