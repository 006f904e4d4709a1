package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose foundation: LazyGridState, as its scroll callback drives it: scroll
 * deltas wait in pendingScroll until whole pixels can be applied by shifting the last layout
 * (layoutState) or, when that is refused, by asking remeasurement for a new one.
 */
public final class DragState {
    public float pendingScroll;
    public final ObservableState layoutState = new ObservableState(new ItemLayoutSnapshot(0, 0, 0, false, true), StatePolicies.DEFAULT_POLICY);
    /** Whether a lookahead pass has run; then approachLayout is the layout of the approach pass. */
    public boolean lookahead;
    public ItemLayoutSnapshot approachLayout;
    /** Written after a shifted layout is applied, so the placement that reads it runs again. */
    public final ObservableState measurementTrigger = new ObservableState(Unit.INSTANCE, StatePolicies.NEVER_EQUAL);
    public Remeasurement remeasurement;
    /** Told (consumed delta, layout) after each scroll step, e.g. to prefetch items. */
    public Function2 scrollListener;
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    private boolean canScrollForward;
    private boolean canScrollBackward;

    public final boolean canScrollForward() {
        return canScrollForward;
    }

    public final boolean canScrollBackward() {
        return canScrollBackward;
    }

    public final ItemLayoutSnapshot currentLayout() {
        return (ItemLayoutSnapshot) layoutState.getValue();
    }

    /**
     * A measured layout: a layout measured after lookahead only updates the approach; otherwise it
     * becomes the current layout and its consumed scroll leaves pendingScroll.
     */
    public final void applyLayout(ItemLayoutSnapshot result, boolean lookingAhead, boolean visibleItemsStayedTheSame) {
        if (!lookingAhead && lookahead) {
            approachLayout = result;
            return;
        }
        if (lookingAhead) {
            lookahead = true;
        }
        canScrollBackward = result.canScrollBackward;
        canScrollForward = result.canScrollForward;
        pendingScroll -= result.consumedScroll;
        layoutState.setValue(result);
        firstVisibleItemScrollOffset = result.firstVisibleItemScrollOffset;
        if (!visibleItemsStayedTheSame) {
            firstVisibleItemIndex = result.firstVisibleItemIndex;
        }
    }

    /** DragScope.dragBy of a drag on this state (CoroutineBridge): scrolls by the delta. */
    public final void dragBy(float pixels) {
        new LambdaDispatcher2(14, this).invoke(pixels);
    }

    public final void notifyScroll(float delta, ItemLayoutSnapshot layout) {
        if (scrollListener != null) {
            scrollListener.invoke(delta, layout);
        }
    }
}
