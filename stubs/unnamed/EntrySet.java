/*
 * Both lookups and inserts probe from the key's scrambled hash, eight control bytes at a time, and
 * findInsertIndex only claims a slot, leaving the key and value for the caller to store.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for androidx.collection's MutableScatterMap, with its open-addressing layout kept, since
 * callers walk it directly: metadata packs one control byte per slot, eight to a long (0x80 empty,
 * 0xFE deleted, 0xFF the end sentinel, below 0x80 a full slot holding the low 7 bits of the key's
 * hash); keys and values hold the entries by slot. The first seven control bytes are cloned after
 * the sentinel so that a group read near the end wraps around.
 */
public final class EntrySet {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final long BITMASK_LSB = 0x0101010101010101L;
    private static final long BITMASK_MSB = 0x8080808080808080L;
    private static final int GROUP_WIDTH = 8;
    private static final int CLONED_METADATA_COUNT = GROUP_WIDTH - 1;
    private static final int DEFAULT_CAPACITY = 6;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    private int capacity;
    private int size;
    private int growthLimit;

    public EntrySet() {
        this(DEFAULT_CAPACITY);
    }

    public EntrySet(int initialCapacity) {
        initializeStorage(unloadedCapacity(initialCapacity));
    }

    public int size() {
        return size;
    }

    public Object get(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? values[index] : null;
    }

    public Object remove(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? removeValueAt(index) : null;
    }

    /** Empties the slot at index and returns the value it held. */
    public Object removeValueAt(int index) {
        size--;
        writeMetadata(index, DELETED);
        keys[index] = null;
        Object old = values[index];
        values[index] = null;
        return old;
    }

    /**
     * The slot of key when present; otherwise a slot is claimed for it (its control byte written,
     * the size counted) and its inverse returned, for the caller to store key and value there.
     */
    public int findInsertIndex(Object key) {
        int hash = hash(key);
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7F;
        int probeMask = capacity;
        int probeOffset = hash1 & probeMask;
        int probeIndex = 0;
        while (true) {
            long g = group(probeOffset);
            long m = match(g, hash2);
            while (m != 0L) {
                int index = (probeOffset + lowestBitSet(m)) & probeMask;
                if (Objects.equals(keys[index], key)) {
                    return index;
                }
                m &= m - 1L;
            }
            if (maskEmpty(g) != 0L) {
                break;
            }
            probeIndex += GROUP_WIDTH;
            probeOffset = (probeOffset + probeIndex) & probeMask;
        }
        int index = findFirstAvailableSlot(hash1);
        if (growthLimit == 0 && readRawMetadata(index) != DELETED) {
            adjustStorage();
            index = findFirstAvailableSlot(hash1);
        }
        size++;
        if (readRawMetadata(index) == EMPTY) {
            growthLimit--;
        }
        writeMetadata(index, hash2);
        return ~index;
    }

    private int findKeyIndex(Object key) {
        int hash = hash(key);
        int hash2 = hash & 0x7F;
        int probeMask = capacity;
        int probeOffset = (hash >>> 7) & probeMask;
        int probeIndex = 0;
        while (true) {
            long g = group(probeOffset);
            long m = match(g, hash2);
            while (m != 0L) {
                int index = (probeOffset + lowestBitSet(m)) & probeMask;
                if (Objects.equals(keys[index], key)) {
                    return index;
                }
                m &= m - 1L;
            }
            if (maskEmpty(g) != 0L) {
                return -1;
            }
            probeIndex += GROUP_WIDTH;
            probeOffset = (probeOffset + probeIndex) & probeMask;
        }
    }

    private int findFirstAvailableSlot(int hash1) {
        int probeMask = capacity;
        int probeOffset = hash1 & probeMask;
        int probeIndex = 0;
        while (true) {
            long m = maskEmptyOrDeleted(group(probeOffset));
            if (m != 0L) {
                return (probeOffset + lowestBitSet(m)) & probeMask;
            }
            probeIndex += GROUP_WIDTH;
            probeOffset = (probeOffset + probeIndex) & probeMask;
        }
    }

    /** Full: grow; mostly deleted slots: rehash at the same capacity to drop them. */
    private void adjustStorage() {
        if (capacity > GROUP_WIDTH && (long) size * 32L <= (long) capacity * 25L) {
            resizeStorage(capacity);
        } else {
            resizeStorage(capacity == 0 ? DEFAULT_CAPACITY : capacity * 2 + 1);
        }
    }

    private void resizeStorage(int newCapacity) {
        long[] previousMetadata = metadata;
        Object[] previousKeys = keys;
        Object[] previousValues = values;
        int previousCapacity = capacity;
        initializeStorage(newCapacity);
        for (int i = 0; i < previousCapacity; i++) {
            if (((previousMetadata[i >> 3] >> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                Object key = previousKeys[i];
                int hash = hash(key);
                int index = findFirstAvailableSlot(hash >>> 7);
                writeMetadata(index, hash & 0x7F);
                keys[index] = key;
                values[index] = previousValues[i];
            }
        }
        growthLimit = loadedCapacity(capacity) - size;
    }

    private void initializeStorage(int initialCapacity) {
        int newCapacity = initialCapacity > 0 ? Math.max(7, normalizeCapacity(initialCapacity)) : 0;
        capacity = newCapacity;
        if (newCapacity == 0) {
            // One group: the sentinel first, then empty slots.
            metadata = new long[] {0x80808080808080FFL};
        } else {
            int words = ((newCapacity + 1 + CLONED_METADATA_COUNT) + 7 & ~7) >> 3;
            metadata = new long[words];
            Arrays.fill(metadata, ALL_EMPTY);
            writeRawMetadata(newCapacity, SENTINEL);
        }
        keys = new Object[newCapacity];
        values = new Object[newCapacity];
        growthLimit = loadedCapacity(newCapacity) - size;
    }

    private void writeMetadata(int index, long value) {
        writeRawMetadata(index, value);
        int cloneIndex = ((index - CLONED_METADATA_COUNT) & capacity) + (CLONED_METADATA_COUNT & capacity);
        writeRawMetadata(cloneIndex, value);
    }

    private void writeRawMetadata(int offset, long value) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        metadata[i] = (metadata[i] & ~(0xFFL << b)) | (value << b);
    }

    private long readRawMetadata(int offset) {
        return (metadata[offset >> 3] >> ((offset & 7) << 3)) & 0xFFL;
    }

    /** The eight control bytes starting at offset. */
    private long group(int offset) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        return (metadata[i] >>> b) | (metadata[i + 1] << (64 - b) & (-((long) b) >> 63));
    }

    private static long match(long group, int hash2) {
        long x = group ^ (hash2 * BITMASK_LSB);
        return (x - BITMASK_LSB) & ~x & BITMASK_MSB;
    }

    private static long maskEmpty(long group) {
        return group & (~group << 6) & BITMASK_MSB;
    }

    private static long maskEmptyOrDeleted(long group) {
        return group & (~group << 7) & BITMASK_MSB;
    }

    private static int lowestBitSet(long mask) {
        return Long.numberOfTrailingZeros(mask) >> 3;
    }

    private static int hash(Object key) {
        int h = Objects.hashCode(key) * 0xcc9e2d51;
        return h ^ (h << 16);
    }

    private static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    private static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    private static int unloadedCapacity(int capacity) {
        return capacity == 7 ? 8 : capacity + (capacity - 1) / 7;
    }
}
