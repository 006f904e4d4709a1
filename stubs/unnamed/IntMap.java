package unnamed;

import java.util.HashMap;

/**
 * Stand-in for androidx.collection: MutableIntObjectMap, values by int key (null when absent).
 * EMPTY stands for emptyIntObjectMap().
 */
public final class IntMap {
    public static final IntMap EMPTY = new IntMap();

    private final HashMap<Integer, Object> values = new HashMap<>();

    public Object get(int key) {
        return values.get(key);
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }
}
