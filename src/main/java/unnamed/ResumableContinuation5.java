/*
 * Holds suspension state for TextClassifierHelper.classifyTextAsync. On resume it stores the
 * result, sets the sign bit of labelBits so the callee sees a resumption, and calls back in with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation5 extends ContinuationImpl {
    public KeyedMutex collector;
    public long offset;
    public final TextClassifierHelper owner;
    public Object pending;
    public CharSequence text;
    public Object textToClassify;
    public int labelBits;

    public ResumableContinuation5(TextClassifierHelper textClassifierHelper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = textClassifierHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.textToClassify = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return TextClassifierHelper.classifyTextAsync(this.owner, null, 0L, null, this);
    }
}
