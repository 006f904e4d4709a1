/*
 * Wraps a DelegateContinuation so that a waiter on a KeyedMutex can be resumed or cancelled
 * through the Cancellable and Resumable interfaces. Most calls pass straight to the delegate. The
 * two resume paths that hand the mutex over, tryResume and resumeCancelled, also clear the mutex's
 * OWNER field through the shared static field updater. They also give the delegate a ResumeHandler
 * tied to the mutex.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancellableContinuationWrapper implements Cancellable, Resumable {
    public final KeyedMutex mutex;
    public final DelegateContinuation delegate;

    public CancellableContinuationWrapper(KeyedMutex mutex, DelegateContinuation delegate) {
        this.mutex = mutex;
        this.delegate = delegate;
    }

    @Override
    public final void dispatchResume(ContinuationState p, int i) {
        this.delegate.dispatchResume(p, i);
    }

    @Override
    public final void resume(Object p) {
        this.delegate.resume(p);
    }

    @Override
    public final SuspendToken tryResume(Object p, Function3 p2) {
        KeyedMutex mutexRef = this.mutex;
        ResumeHandler releaseMutex = new ResumeHandler(mutexRef, this);
        SuspendToken token = this.delegate.tryResume((Unit) p, releaseMutex);
        // A non-null token means the delegate accepted the resume, so the owner is cleared only in
        // that case. A null token leaves the mutex state untouched.
        if (token != null) {
            KeyedMutex.OWNER.set(mutexRef, null);
        }
        return token;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeCancelled(Object p, Function3 p2) {
        AtomicReferenceFieldUpdater ownerUpdater = KeyedMutex.OWNER;
        KeyedMutex keyedMutex = this.mutex;
        // The owner is cleared before dispatching, so it is already null when the delegate runs
        // the cancelled resume and its release handler.
        ownerUpdater.set(keyedMutex, null);
        ReleaseTask task = new ReleaseTask(21, keyedMutex, this);
        DelegateContinuation cont = this.delegate;
        int mode = cont.mode;
        ResumeHandler releaseHandler = new ResumeHandler(0, task);
        cont.dispatchCancelled(Unit.INSTANCE, mode, releaseHandler);
    }

    @Override
    public final boolean cancel(Throwable p) {
        return this.delegate.cancel(p);
    }

    @Override
    public final void resumeWith(Object p) {
        this.delegate.resumeWith(p);
    }
}
