package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose foundation's ScrollableState, as FlowPipeline implements it: raw deltas go
 * through convertDelta, and performFling runs a scroll block under the state's mutex.
 */
public interface ModifierElement {
    boolean isScrollInProgress();

    /** Compose's default: a state can scroll both ways unless it says otherwise. */
    default boolean canScrollForward() {
        return true;
    }

    default boolean canScrollBackward() {
        return true;
    }

    /** Runs block (a suspend ScrollScope.() -> Unit) with the given MutatePriority. */
    Object performFling(TrackSelector priority, Function2 block, ContinuationImpl continuation);

    /** Dispatches a raw delta and returns the part consumed. */
    float convertDelta(float delta);
}
