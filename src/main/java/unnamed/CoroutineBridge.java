/*
 * Drag node that hands drag start and stop events to suspend callbacks by launching coroutines in
 * the node's coroutine scope, and runs drag deltas through a block built from the drag state. Both
 * event handlers return without launching anything when the node is detached or the matching
 * callback is still the default from DragDefaults. drag packages the delta callback with this
 * node, runs it through runInScope, and turns any result that is not the suspended marker into
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class CoroutineBridge extends DragNodeBase {
    public DragState dragState;
    public Orientation orientation;
    public boolean startImmediately;
    public SuspendCallback onStarted;
    public SuspendCallback onStopped;
    public boolean reverseDirection;

    public CoroutineBridge(Function1 callback, boolean enabled, SuspendFlow flow, Orientation orientation) {
        super(callback, enabled, flow, orientation);
    }

    @Override
    public final void onDragStarted(long startPosition) {
        // Detached nodes have no coroutine scope to launch into, and a default callback means
        // nothing was supplied, so both cases return early.
        if (!this.isAttached || Equality.areEqual(this.onStarted, DragDefaults.DEFAULT_ON_START)) {
            return;
        }
        CommonUtils.launch(getCoroutineScope(), null, new TorrentWatchdogCoroutine(this, startPosition, null), 1);
    }

    @Override
    public final void onDragStopped(PackedVelocity velocity) {
        if (!this.isAttached || Equality.areEqual(this.onStopped, DragDefaults.DEFAULT_ON_STOP)) {
            return;
        }
        // Same guard as onDragStarted, using the stop callback and its default.
        CommonUtils.launch(getCoroutineScope(), null, new TorrentCoroutine(this, velocity, null, 8), 1);
    }

    @Override
    public final boolean startsImmediately() {
        return this.startImmediately;
    }

    @Override
    public final Object drag(Function2 deltas, Continuation continuation) {
        DragState state = this.dragState;
        TorrentCoroutine torrentCoroutine = new TorrentCoroutine(deltas, this, null, 7);
        // A null dragState fails here with NullPointerException, before any block is built.
        state.getClass();
        Object result = MiscHelpers.runInScope(new SuspendBlock(state, torrentCoroutine, null, 25), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than COROUTINE_SUSPENDED becomes Unit, so the method returns either the
        // suspended marker or Unit.
        if (result != coroutineSingletons) {
            result = unit;
        }
        if (result != coroutineSingletons) {
            return unit;
        }
        return result;
    }
}
