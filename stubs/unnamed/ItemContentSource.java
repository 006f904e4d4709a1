package unnamed;

/**
 * Stand-in for Compose foundation: LazyLayoutIntervalContent, the items of a lazy list as
 * intervals; intervals().size is the total item count.
 */
public abstract class ItemContentSource {
    /** The interval list; size counts items over all intervals. */
    public static final class Intervals {
        public int size;
    }

    public abstract Intervals intervals();

    /** The key of the item at index. */
    public abstract Object keyAt(int index);

    /** The content type of the item at index. */
    public abstract Object valueAt(int index);

    /** Composes the item at index. */
    public abstract void itemContent(int index, Composer composer, int changed);
}
