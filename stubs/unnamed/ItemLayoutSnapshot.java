package unnamed;

/**
 * Stand-in for Compose foundation: the measure result of a lazy list or grid (LazyListState,
 * LazyGridState), reduced to its first visible item (index, scroll offset, main-axis size with
 * spacing) and the scroll it consumed.
 */
public final class ItemLayoutSnapshot {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    public final int firstItemSize;
    public final float consumedScroll;
    public final boolean canScrollForward;
    public final boolean canScrollBackward;
    public final boolean remeasureNeeded;

    public ItemLayoutSnapshot(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int firstItemSize, boolean canScrollForward,
            boolean remeasureNeeded) {
        this(firstVisibleItemIndex, firstVisibleItemScrollOffset, firstItemSize, 0.0f, canScrollForward, remeasureNeeded);
    }

    private ItemLayoutSnapshot(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int firstItemSize, float consumedScroll,
            boolean canScrollForward, boolean remeasureNeeded) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.firstItemSize = firstItemSize;
        this.consumedScroll = consumedScroll;
        this.canScrollForward = canScrollForward;
        this.canScrollBackward = firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset != 0;
        this.remeasureNeeded = remeasureNeeded;
    }

    /**
     * This layout scrolled by delta pixels without measuring again, or null when that is not
     * possible: a remeasure is pending or the first visible item would leave the viewport.
     * updateAnimations has no effect here (no item animations run).
     */
    public final ItemLayoutSnapshot copyWithScrollDelta(int delta, boolean updateAnimations) {
        int offset = firstVisibleItemScrollOffset - delta;
        if (remeasureNeeded || firstItemSize <= 0 || offset < 0 || offset >= firstItemSize) {
            return null;
        }
        return new ItemLayoutSnapshot(firstVisibleItemIndex, offset, firstItemSize, delta, canScrollForward, false);
    }
}
