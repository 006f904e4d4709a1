package unnamed;

/**
 * Stand-in for Compose foundation: NearestRangeKeyIndexMap, the keys of the items around the
 * visible range; entries[i] is the key of item startIndex + i.
 */
public final class SlotIndex {
    public final int startIndex;
    public final Object entries;

    public SlotIndex(int startIndex, Object[] entries) {
        this.startIndex = startIndex;
        this.entries = entries;
    }

    /** The index of the item with this key, or -1 outside the range. */
    public final int indexOf(Object key) {
        Object[] keys = (Object[]) entries;
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] != null && keys[i].equals(key)) {
                return startIndex + i;
            }
        }
        return -1;
    }
}
