/*
 * Keeps the state of one suspended collectSourcesSuspend call. Its fields hold values across a
 * suspension, and invokeSuspend stores the resumed value, sets the top bit of labelBits, and calls
 * the function again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendingState extends ContinuationImpl {
    public MultiPurposeHolder snapshot;
    public Session receiver;
    public BoundFlag result;
    public Object resultValue;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object snapshot) {
        this.resultValue = snapshot;
        this.labelBits = labelBits | 0x80000000;
        return NovaUiHelpers.collectSourcesSuspend(null, null, null, null, this);
    }

    public SuspendingState(Continuation $completion) {
        super($completion);
    }
}
