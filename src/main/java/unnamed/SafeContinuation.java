/*
 * Wraps a continuation so it can be resumed at most once, keeping its state in the volatile result
 * field and changing it through an atomic updater. The field starts as COROUTINE_SUSPENDED.
 * resumeWith behaves by state: in UNDECIDED it stores the value in place; in COROUTINE_SUSPENDED
 * it swaps to RESUMED and forwards the value to the delegate; in any other state it reports
 * "Already resumed". The context and the caller frame come from the delegate.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = suspended;
    }

    @Override // unnamed.CoroutineStackFrame
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override // unnamed.Continuation
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override // unnamed.Continuation
    public final void resumeWith(Object value) {
        // Each pass of the outer loop reads the state again. A lost compare-and-set therefore
        // leads to a fresh decision based on the new state.
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = resultUpdater;
                while (true) {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                    // If the state is still UNDECIDED the compare-and-set is retried. If another
                    // thread has changed it, the outer loop handles the new state.
                    if (updater.get(this) != undecided) {
                        break;
                    }
                }
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a value was already
                // stored or the continuation was already resumed. A second call therefore ends in
                // the illegal-state report.
                if (current != suspended) {
                    break;
                }
                AtomicReferenceFieldUpdater updater = resultUpdater;
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                while (true) {
                    // Only the thread that wins the swap to RESUMED forwards the value, so the
                    // delegate is resumed once even when calls race.
                    if (updater.compareAndSet(this, suspended, resumed)) {
                        this.delegate.resumeWith(value);
                        return;
                    } else if (updater.get(this) != suspended) {
                        break;
                    }
                }
            }
        }
        CoroutineCheck.illegalState("Already resumed");
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // No source position is recorded for this frame.
        return null;
    }
}
