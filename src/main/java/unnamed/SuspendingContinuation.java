/*
 * Holds the saved state of a suspended scan call. When resumed, it stores the result, marks the
 * label and calls scan again with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
    public ScanMode dispatcher;
    public boolean hasSkipped;
    public Object result;
    public Session flowState;
    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark this frame as resumed.
        label |= 0x80000000;
        return ScanRepository.scan(null, false, null, this);
    }
    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }
}
