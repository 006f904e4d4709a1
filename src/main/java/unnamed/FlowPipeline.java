/*
 * Scroll-like modifier element whose delta conversion is delegated to the supplied reducer
 * function. It keeps three boolean observable states, all starting false, plus a mutex and a
 * direction tracker that receives this instance. A fling runs as a coroutine built from this
 * element, the track selector and the suspend block. Scroll progress reports only the isFlinging
 * state, and both scroll directions are always reported as available.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class FlowPipeline implements ModifierElement {
    public final Function1 reducer;
    public final DragDirectionTracker flingHelper;
    public final Mutex mutex;
    public final ObservableState isFlinging;
    public final ObservableState isDragging;
    public final ObservableState isScrolling;

    public FlowPipeline(Function1 reducer) {
        this.reducer = reducer;
        this.flingHelper = new DragDirectionTracker(this);
        this.mutex = new Mutex();
        Boolean bool = Boolean.FALSE;
        this.isFlinging = ValueEquality.mutableStateOf(bool);
        this.isDragging = ValueEquality.mutableStateOf(bool);
        this.isScrolling = ValueEquality.mutableStateOf(bool);
    }

    @Override
    public final boolean isScrollInProgress() {
        return ((Boolean) this.isFlinging.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollForward() {
        return true;
    }

    @Override
    public final boolean canScrollBackward() {
        return true;
    }

    @Override
    public final Object performFling(TrackSelector trackSelector, Function2 suspendFunction2, ContinuationImpl continuationImpl) {
        Object result = MapUtils.runCoroutine(new TorrentCoroutine(this, trackSelector, suspendFunction2, null, 6), continuationImpl);
        // Passes the suspension marker through so the caller suspends too; otherwise the call
        // completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float convertDelta(float f) {
        // Boxes the delta, calls the reducer and unboxes its result; a result that is not a Number
        // throws ClassCastException.
        return ((Number) this.reducer.invoke(Float.valueOf(f))).floatValue();
    }
}
