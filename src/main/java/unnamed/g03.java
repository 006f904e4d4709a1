package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda under its shrunk name, whose hooks the subclasses override under shrunk
 * names: l is invoke, n is create (completion first) and r is invokeSuspend.
 */
public abstract class g03 extends SuspendLambda {
    public g03(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object l(Object first, Object second);

    public abstract Continuation n(Continuation completion, Object value);

    public abstract Object r(Object result);

    public Object invoke(Object first, Object second) {
        return l(first, second);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
