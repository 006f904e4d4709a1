package unnamed;

/**
 * An item at a position; MultiKeyComparator kind 14 orders by ascending index.
 */
public final class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
