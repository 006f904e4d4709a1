package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

// Delegates every operation to the wrapped context and keeps the failure.
public final class FailedCoroutineContext implements CoroutineContext {
    /**
     * Only the failure is added. Every context operation behaves exactly like the delegate's.
     */
    public final CoroutineContext delegate;
    public final Throwable failure;

    public FailedCoroutineContext(CoroutineContext delegate, Throwable failure) {
        this.delegate = delegate;
        this.failure = failure;
    }

    @Override
    public Object fold(Function2 operation, Object obj) {
        return this.delegate.fold(operation, obj);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContextKey key) {
        return this.delegate.get(key);
    }

}
