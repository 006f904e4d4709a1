/*
 * Holds continuation state for a suspending HandlerRegistry.dispatchAll call. On resume it stores
 * the outcome, sets the top bit of labelFlags, and calls dispatchAll again with itself, so
 * dispatchAll can continue from the state saved in the remaining fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {

    public Object result;

    public int labelFlags;

    public final HandlerRegistry owner;

    public Rect2 flow;

    public Object[] spills;

    public int tempIndex;

    public int tempInt;

    public ResultContinuation2(HandlerRegistry owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.dispatchAll(null, this);
    }
}
