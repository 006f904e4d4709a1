package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose runtime: the composition-local map at a position (key to provided value).
 */
public final class LocalMap implements CompositionLocalMap {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());

    public final Map<Object, Object> values;

    public LocalMap(Map<Object, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
