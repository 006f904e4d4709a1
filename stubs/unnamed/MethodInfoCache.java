package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for AndroidX lifecycle's ClassesInfoCache: which observer classes have
 * @StateEventHandler methods, and for each such class the handler methods with their events
 * (its superclass's handlers included).
 */
public final class MethodInfoCache {
    public static final MethodInfoCache INSTANCE = new MethodInfoCache();

    /** Class to whether it (or a superclass) has handler methods. */
    public final HashMap hasAnnotatedMethods = new HashMap();
    /** Class to its handler methods (Method to Lifecycle.Event). */
    public final HashMap handlers = new HashMap();

    /** Collects the handlers of klass from its declared methods and its superclass. */
    public Map createInfo(Class klass, Method[] methods) {
        Map cached = (Map) handlers.get(klass);
        if (cached != null) {
            return cached;
        }
        LinkedHashMap found = new LinkedHashMap();
        Class superclass = klass.getSuperclass();
        if (superclass != null) {
            found.putAll(createInfo(superclass, superclass.getDeclaredMethods()));
        }
        for (Method method : methods) {
            StateEventHandler annotation = method.getAnnotation(StateEventHandler.class);
            if (annotation != null) {
                method.setAccessible(true);
                found.put(method, annotation.value());
            }
        }
        handlers.put(klass, found);
        hasAnnotatedMethods.put(klass, !found.isEmpty());
        return found;
    }
}
