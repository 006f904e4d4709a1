/*
 * Coroutine scope whose context is built on the first request from a parent context. The build
 * adds a fresh ChildJob under the parent's job and, when the parent carries a
 * CoroutineContextElement, a ScopedElement wrapping it. onDone and onCancel cancel that job; if
 * they arrive before the context exists, the EMPTY marker is stored so the later build yields an
 * already-cancelled job. The lock field is this object and guards both the build and the cancel.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

public final class LazyJobContext implements CoroutineScope, ScopeObserver {

    /**
     * Marker kept in cachedContext meaning the scope was cancelled before its first use.
     */
    public static final SentinelContext EMPTY = new SentinelContext(0);

    public final CoroutineContext parentContext;
    public final LazyJobContext lock;

    /**
     * Null until the first getCoroutineContext or cancel; volatile so the unlocked fast-path read
     * sees a fully built context.
     */
    public volatile CoroutineContext cachedContext;

    public LazyJobContext(CoroutineContext context) {
        this.parentContext = context;
        lock = this;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext ctx = cachedContext;
        if (ctx == null || ctx == EMPTY) {
            // The dispatcher wrapper is built outside the lock, so it may be discarded when
            // another thread has already cached a context.
            CoroutineContext dispatcher = null;
            CoroutineContextElement ctxDispatcher = (CoroutineContextElement) parentContext.get(CoroutineContextElement.KEY);
            if (ctxDispatcher != null)
                dispatcher = new ScopedElement(ctxDispatcher, this);
            else
                dispatcher = EmptyContext.INSTANCE;

            synchronized (lock) {
                // Re-read under the lock, since another thread may have built or cancelled the
                // context after the fast-path check.
                if ((ctx = cachedContext) == null) {
                    Job parentJob = (Job) parentContext.get(ContextKeys.JOB);
                    ctx = parentContext.plus(new ChildJob(parentJob))
                             .plus(EmptyContext.INSTANCE)
                             .plus(dispatcher);
                } else if (ctx == EMPTY){
                    // already cancelled before first use: hand out a job that is cancelled too
                    Job parentJob = (Job) parentContext.get(ContextKeys.JOB);
                    BaseJob job = new ChildJob(parentJob);
                    job.cancelWith(new ScopeCancelledException(0));
                    ctx = parentContext.plus(job)
                             .plus(EmptyContext.INSTANCE)
                             .plus(dispatcher);
                }
                // The stored context is neither null nor EMPTY, so later calls take the fast path
                // and cancelInternal takes its job branch.
                cachedContext = ctx;
            }
        }

        return ctx;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onDone() {
        cancelInternal();
    }

    @Override
    public final void onCancel() {
        cancelInternal();
    }

    public final void cancelInternal() {
        synchronized (lock) {
            // Before first use there is no job to cancel, so only the marker is recorded.
            var ctx = cachedContext;
            if (ctx == null)
                cachedContext = EMPTY;
            else {
                var cause = new ScopeCancelledException(0);
                // Cancels the job found in the built context with a fresh ScopeCancelledException.
                Job parentJob = (Job) ctx.get(ContextKeys.JOB);
                if (parentJob != null)
                    parentJob.cancel(cause);
            }
        }
    }
}
