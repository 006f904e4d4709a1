/*
 * Wraps another continuation under a replacement coroutine context: results pass straight to the
 * delegate, while getContext reports the supplied context instead of the delegate's. It also
 * serves as a debug stack frame whose caller is the delegate whenever the delegate is itself a
 * frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public DelegatingContinuation(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        // A delegate that is not a stack frame ends the caller chain at this frame.
        return null;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // No source position is recorded for this frame.
        return null;
    }
}
