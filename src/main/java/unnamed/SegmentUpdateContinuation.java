/*
 * A suspend block that writes its captured index into the playback state of the scope it is bound
 * to. It keeps the state's current key and passes 1 as the third argument. invoke creates a fresh
 * copy bound to the scope and runs its body directly, returning Unit without suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SegmentUpdateContinuation extends SuspendBlock implements Function2 {
    public Object scope;
    public final long index;

    public SegmentUpdateContinuation(long index, ContinuationHandle continuation) {
        super(2, continuation);
        this.index = index;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        SegmentUpdateContinuation block = new SegmentUpdateContinuation(this.index, continuation);
        block.scope = obj;
        return block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateScope stateScope = (StateScope) obj;
        SegmentUpdateContinuation block = (SegmentUpdateContinuation) create((ContinuationHandle) obj2, stateScope);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any state is touched.
        ResultUtils.throwOnFailure(obj);
        PlaybackState playbackState = ((StateScope) this.scope).state;
        playbackState.update(playbackState.key, this.index, 1);
        return Unit.INSTANCE;
    }
}
