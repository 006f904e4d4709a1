/*
 * Ties a coroutine context's Job to an Android Lifecycle: the Job is cancelled once the lifecycle
 * reaches DESTROYED, and the observer then unregisters itself. The constructor only checks the
 * current state and does not add itself as an observer. The caller has to register it for
 * onStateChanged to be called.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleEventObserver;

import kotlin.coroutines.CoroutineContext;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.Job;

public final class LifecycleJobObserver implements LifecycleEventObserver, CoroutineScope {

    public final CoroutineContext context;

    public final Lifecycle lifecycle;

    public LifecycleJobObserver(Lifecycle lifecycle, CoroutineContext context) {
        this.lifecycle = lifecycle;
        this.context = context;

        // Handles a lifecycle that is already destroyed when the scope is created, by cancelling
        // the job at once.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            Job job = (Job) context.get(ContextKeys.JOB);
            // A context without a Job has nothing to cancel.
            if (job != null)
                job.cancel(null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle lifecycle = this.lifecycle;

        // DESTROYED is the lowest Lifecycle.State, so this holds only in the destroyed state;
        // removing the observer first stops further callbacks to it.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            Job job = (Job) this.context.get(ContextKeys.JOB);
            if (job != null)
                job.cancel(null);
        }
    }
}
