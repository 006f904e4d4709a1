package unnamed;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection: MutableScatterMap, the map a SemanticsConfiguration keeps its
 * properties in. Callers walk keys and values by the metadata bytes, as the collection lays them
 * out: eight one-byte slot controls per long, 0x80 empty, 0xFF the sentinel after the last slot and
 * a value below 0x80 a filled slot. Slots are filled in insertion order here (no hashing), which
 * that walk does not depend on.
 */
public final class ConfigMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    private int capacity;
    public int size;

    public ConfigMap() {
        allocate(7);
    }

    // capacity is 8 * n - 1 slots; the byte after the last slot is the sentinel, and a final
    // long of empty bytes follows as the collection's layout has it.
    private void allocate(int capacity) {
        this.capacity = capacity;
        keys = new Object[capacity + 1];
        values = new Object[capacity + 1];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        setControl(capacity, 0xFF);
    }

    private void setControl(int slot, int control) {
        int group = slot >> 3;
        int shift = (slot & 7) << 3;
        metadata[group] = (metadata[group] & ~(0xFFL << shift)) | ((long) control << shift);
    }

    private int findSlot(Object key) {
        for (int i = 0; i < size; i++) {
            if (Equality.areEqual(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object key) {
        return findSlot(key) >= 0;
    }

    public final Object get(Object key) {
        int slot = findSlot(key);
        return slot >= 0 ? values[slot] : null;
    }

    /** SemanticsConfiguration.getOrNull: the value under key, or null when it has none. */
    public final Object getOrNull(Object key) {
        return get(key);
    }

    public final void set(Object key, Object value) {
        int slot = findSlot(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if (size == capacity) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            int count = size;
            allocate(capacity * 2 + 1);
            for (int i = 0; i < count; i++) {
                keys[i] = oldKeys[i];
                values[i] = oldValues[i];
                setControl(i, 0);
            }
        }
        keys[size] = key;
        values[size] = value;
        setControl(size, 0);
        size++;
    }
}
