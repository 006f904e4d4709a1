/*
 * Holds continuation state for StreamHelpers.collect. On resume it records the result, sets the
 * top bit of labelFlags, and calls collect again with null, 0 and itself, so collect continues
 * from this saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeCollector extends ContinuationImpl {

    public Object lastResult;

    public int labelFlags;

    public PlaybackTracker owner;

    public ValueStream upstream;

    public SuspendResumeCollector(FrameCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.labelFlags |= Integer.MIN_VALUE;
        return StreamHelpers.collect(null, 0L, this);
    }
}
