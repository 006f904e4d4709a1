package unnamed;

/**
 * Stand-in for Compose foundation: the state of a lazy list as its item provider reads it.
 */
public final class ListScrollState {
    /** Items kept composed while pinned (LazyLayoutPinnedItemList). */
    public final Object pinnedItems;
    /** Where the list is scrolled; its flow holds the nearest range of items. */
    public final ListScrollPosition holder = new ListScrollPosition();
    /** LazyLayoutItemAnimator, handed to each measured item; the stand-in animates no items, so none is set. */
    public Object itemAnimator;

    public ListScrollState(Object pinnedItems) {
        this.pinnedItems = pinnedItems;
    }
}
