/*
 * Holds the state of a suspended PagedSource load; on resume it stores the result, sets the sign
 * bit of labelState and calls load again with zeros and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public long index;
    public long count;
    public final PagedSource dispatcher;

    public ResultContinuation(PagedSource dispatcher, ContinuationImpl resumeWith) {
        super(resumeWith);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object unusedResult) {
        result = unusedResult;
        labelState |= Integer.MIN_VALUE;
        return dispatcher.load(0L, 0L, this);
    }
}
