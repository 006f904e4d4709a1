/*
 * Mirrors lifecycle ON_START and ON_STOP events onto a BindingTarget's started flag. On ON_DESTROY
 * it destroys the target and removes itself from the registry. close removes the observer without
 * touching the target.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverBinding implements LifecycleListener, AutoCloseable {
    public final BindingTarget lifecycleOwner;
    public final LifecycleRegistry registry;

    public LifecycleObserverBinding(BindingTarget bindingTarget, ObserverSource observerSource, LifecycleRegistry lifecycleRegistry) {
        this.lifecycleOwner = bindingTarget;
        this.registry = lifecycleRegistry;
    }

    @Override
    public final void close() {
        registry.removeObserver(this);
    }

    @Override
    public final void onStateChanged(StateProvider stateProvider, Lifecycle.Event lifecycleEvent) {
        boolean z = lifecycleEvent == Lifecycle.Event.ON_START;
        BindingTarget bindingTarget = this.lifecycleOwner;
        if (z) {
            bindingTarget.setStarted(true);
        } else if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
            bindingTarget.setStarted(false);
        }
        // Tested independently of the start/stop branch. The target is destroyed before this
        // observer is removed from the registry.
        if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            bindingTarget.destroy();
            registry.removeObserver(this);
        }
    }
}
