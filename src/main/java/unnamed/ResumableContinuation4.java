package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation that records its resumed value and re-enters runStep with itself.
 */
public final class ResumableContinuation4 extends SuspendStep {
    public int resumeState;
    public Object result;
    public FlowState collector;

    public ResumableContinuation4(Completion continuation) {
        super(continuation);
    }

    @Override public final Object resumeWith(Object value) {
        // Stored before re-entering, so runStep can read it.
        this.result = value;
        // Marks the step as resumed
        this.resumeState |= Integer.MIN_VALUE;
        return ActionButton.runStep(null, 0.0f, this);
    }
}
