/*
 * Pairs a delegate CoroutineContext with a Throwable; lookups, folds and combinations answer from
 * the delegate alone, and failure is reachable only through its public field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

// Delegates every operation to the wrapped context and keeps the failure.
public final class FailedCoroutineContext implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable failure;

    public FailedCoroutineContext(CoroutineContext delegate, Throwable failure) {
        this.delegate = delegate;
        this.failure = failure;
    }

    @Override
    public Object fold(Object obj, Function2 operation) {
        return this.delegate.fold(obj, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        // Returns the delegate's own result rather than a new wrapper, so a context derived
        // through minusKey or plus no longer carries failure.
        return this.delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

}
