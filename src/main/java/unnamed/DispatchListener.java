package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * LifecycleDispatcher's callbacks merged into one class (target: the dispatcher). Kind 26 is the
 * delayed pause posted after the last activity pauses: ON_PAUSE once nothing is resumed, then
 * ON_STOP once nothing is started either. Kind 12 is the activity-initialisation listener; no
 * activity reports through it yet.
 */
public final class DispatchListener implements Runnable {
    public final int kind;
    public final LifecycleDispatcher target;

    public DispatchListener(int kind, LifecycleDispatcher target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind != 26) {
            return;
        }
        LifecycleDispatcher dispatcher = this.target;
        if (dispatcher.resumedCount == 0) {
            dispatcher.pauseSent = true;
            dispatcher.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (dispatcher.startedCount == 0 && dispatcher.pauseSent) {
            dispatcher.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            dispatcher.stopSent = true;
        }
    }
}
