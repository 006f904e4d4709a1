package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's SuspendLambda under the name its subclasses use; they write create with the completion
 * first, which is handed the calls of Kotlin's create(value, completion). Built on ContinuationImpl,
 * as SuspendLambda's typed Function base clashes with the raw Function2 the subclasses implement.
 */
public abstract class CoroutineImpl extends ContinuationImpl {
    /** The number of parameters of the lambda, as SuspendLambda keeps it. */
    public final int arity;

    public CoroutineImpl(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
