package unnamed;

/**
 * Stand-in for Compose foundation: LazyLayoutItemProvider, the items of a lazy layout.
 */
public interface ItemProvider {
    int getItemCount();

    Object getKey(int index);

    /** Index of the item with the key, or -1. */
    int getIndex(Object key);
}
