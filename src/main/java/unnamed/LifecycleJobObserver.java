package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.Job;

/**
 * Cancels the context's job once the observed lifecycle is destroyed, and removes itself so no
 * further events arrive.
 */
public final class LifecycleJobObserver implements StateChangeObserver, CoroutineContextOwner {

    public final CoroutineContextRef context;

    public final LifecycleHolder lifecycle;

    public LifecycleJobObserver(LifecycleHolder lifecycle, CoroutineContextRef context) {
        this.lifecycle = lifecycle;
        this.context = context;

        // Already destroyed at construction, so no event will ever cancel the job; cancel it now.
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            Job job = (Job) context.get(ContextKeys.JOB);
            if (job != null)
                job.cancel(null);
        }
    }

    @Override
    public final CoroutineContextRef getContext() {
        return this.context;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        LifecycleHolder lifecycle = this.lifecycle;

        // Enum order: true for DESTROYED and for any state declared before it.
        if (lifecycle.state.compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            Job job = (Job) this.context.get(ContextKeys.JOB);
            if (job != null)
                job.cancel(null);
        }
    }
}
