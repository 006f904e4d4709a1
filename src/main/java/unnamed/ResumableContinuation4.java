package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation that records its resumed value and re-enters awaitFloatResult with itself.
 */
public final class ResumableContinuation4 extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public if2 collector;

    public ResumableContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override public final Object invokeSuspend(Object value) {
        // Stored before re-entering, so awaitFloatResult can read it.
        this.result = value;
        // Marks the step as resumed
        this.resumeState |= Integer.MIN_VALUE;
        return ActionButton.awaitFloatResult(null, 0.0f, this);
    }
}
