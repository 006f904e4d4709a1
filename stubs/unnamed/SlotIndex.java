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

    /**
     * The keys of the items of nearestRange that exist in content (none when the range starts past
     * the last item).
     */
    public SlotIndex(kotlin.ranges.IntRange nearestRange, ItemContentSource content) {
        int first = nearestRange.getFirst();
        int last = Math.min(nearestRange.getLast(), content.intervals().size - 1);
        Object[] keys = last < first ? new Object[0] : new Object[last - first + 1];
        for (int index = first; index <= last; index++) {
            keys[index - first] = content.keyAt(index);
        }
        this.startIndex = last < first ? 0 : first;
        this.entries = keys;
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
