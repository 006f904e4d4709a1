package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Stand-in for Compose's MutableObjectIntMap: keys with an int each; values[indexOf(key)] is the
 * key's value.
 */
public final class ObjectIntTable {
    private final HashMap<Object, Integer> slots = new HashMap<>();
    private final ArrayList<Object> keys = new ArrayList<>();
    public int[] values = new int[8];

    /** The slot of key, or -1 when absent. */
    public final int indexOf(Object key) {
        Integer slot = slots.get(key);
        return slot == null ? -1 : slot;
    }

    public final void put(int value, Object key) {
        int slot = indexOf(key);
        if (slot < 0) {
            slot = keys.size();
            keys.add(key);
            slots.put(key, slot);
            if (slot >= values.length) {
                values = Arrays.copyOf(values, values.length * 2);
            }
        }
        values[slot] = value;
    }
}
