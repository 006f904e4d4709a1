/*
 * Wraps a ContinuationImpl so that its resumption goes through a CoroutineDispatcher. resumeWith
 * hands the result to ArrayUtils.resumeWithValue. run is the Runnable the dispatcher executes, and
 * it resumes the wrapped continuation with whatever state holds at that moment. The thread context
 * elements of the continuation's context are looked up once, in the constructor, and installed
 * around each resume.
 */
package unnamed;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A continuation resumed through its dispatcher (kotlinx's DispatchedContinuation): state holds
 * the value to resume with until the dispatched run.
 */
public final class DispatchedContinuation implements Continuation, Runnable {
    public final CoroutineDispatcher dispatcher;
    public final ContinuationImpl continuation;
    public final Object countOrElement;
    public Object state;
    public int resumeMode;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, ContinuationImpl continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        // Computed once here, because run needs it on every dispatch.
        this.countOrElement = ThreadContexts.threadContextElements(continuation.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        ArrayUtils.resumeWithValue(this, result);
    }

    @Override
    public void run() {
        Object value = state;
        // A stored failure is turned into a Result failure, so the wrapped continuation gets its
        // cause thrown instead of receiving it as a value.
        if (value instanceof kotlinx.coroutines.CompletedExceptionally) {
            value = new Result.Failure(((kotlinx.coroutines.CompletedExceptionally) value).cause);
        }
        CoroutineContext context = getContext();
        Object old = ThreadContexts.updateThreadContext(context, countOrElement);
        try {
            continuation.resumeWith(value);
        } catch (Throwable e) {
            handleFatalException(e);
        } finally {
            // Restoring in finally puts the previous thread context back even when the resume
            // throws, so the dispatcher's thread does not keep this coroutine's elements.
            ThreadContexts.restoreThreadContext(context, old);
        }
    }

    /** A throw out of a resume is a bug in the coroutine machinery: reported on the context. */
    public void handleFatalException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(),
                new IllegalStateException("Fatal exception in coroutines machinery for " + this, exception));
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + ArrayUtils.safeToString(continuation) + "]";
    }
}
