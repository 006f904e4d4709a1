/*
 * Continuation state for ViewModelScope.process on a given owner, storing an entry, the resumed
 * result and a label. Resuming sets the label's sign bit and calls process again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends ContinuationImpl {
    public StateEntry entry;
    public Object result;
    public int label;
    public final ViewModelScope owner;

    public SuspendWrapper(ViewModelScope viewModelScope, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModelScope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ViewModelScope.process(this.owner, null, this);
    }
}
