package unnamed;

import java.util.HashMap;

/**
 * Stand-in for androidx.collection's MutableScatterMap as its callers use it: get and set (put).
 */
public final class MultiMap extends HashMap {
    public void set(Object key, Object value) {
        put(key, value);
    }
}
