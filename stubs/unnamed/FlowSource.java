package unnamed;

/**
 * Stand-in for Compose foundation: LazyListState, the scroll position of a lazy list (its first
 * visible item and that item's offset), observable so that readers recompose.
 */
public final class FlowSource {
    public final ObservableState firstVisibleItemIndex;
    public final ObservableState firstVisibleItemScrollOffset;

    public FlowSource(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = StateFactory.createState(firstVisibleItemIndex);
        this.firstVisibleItemScrollOffset = StateFactory.createState(firstVisibleItemScrollOffset);
    }

    /** Suspending scrollToItem(index) (ResumableContinuation2 re-enters it): index first, no offset. */
    public final Object process(int index, kotlin.coroutines.Continuation continuation) {
        return Suspends.INSTANCE.scrollToIndex(this, index, continuation);
    }
}
