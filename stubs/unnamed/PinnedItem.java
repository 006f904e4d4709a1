package unnamed;

/**
 * Stand-in for Compose foundation: an item pinned in a lazy layout, by key and last index.
 */
public final class PinnedItem {
    public final Object key;
    public int index;

    public PinnedItem(Object key, int index) {
        this.key = key;
        this.index = index;
    }
}
