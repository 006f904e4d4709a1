/*
 * Continuation object for SuspendRunner.run; resuming it hands control straight back to run with
 * this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {

    public Object stateA;
    public Object stateB;
    public ScanEntry channel;
    public Object cache;
    public Object input;
    public Object pending;
    public Object output;
    public Object current;
    public Object previous;
    public Cursor offset;
    public Scope scope;
    public Marker flow;
    public boolean flagged;
    public float progress;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation completion) {
        super(completion);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, then re-enters run with null
        // arguments and this continuation. The resume value is stored first, so it is in place
        // when run starts.
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, null, null, null, null, null, null, this);
    }
}
