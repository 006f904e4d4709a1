package unnamed;

import java.util.HashMap;

/**
 * Stand-in for Compose collections: MutableScatterMap as the runtime's scope maps use it; a value
 * is one scope or a ScopeSet of them.
 */
public final class ScopeMap {
    private final HashMap<Object, Object> map = new HashMap<>();

    public final Object get(Object key) {
        return map.get(key);
    }

    public final void put(Object key, Object value) {
        map.put(key, value);
    }
}
