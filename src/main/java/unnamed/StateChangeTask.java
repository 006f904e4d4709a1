package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function0;

/**
 * A Runnable posted to the main thread; kind 4 runs a no-argument callback (a state update
 * computed off the main thread); kind 26 is LifecycleDispatcher's delayed pause.
 */
public final class StateChangeTask implements Runnable {
    public final Object action;
    public final int kind;

    public StateChangeTask(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 26) {
            // LifecycleDispatcher's delayed pause: ON_PAUSE once nothing is resumed, then ON_STOP
            // once nothing is started either.
            LifecycleDispatcher dispatcher = (LifecycleDispatcher) action;
            if (dispatcher.resumedCount == 0) {
                dispatcher.pauseSent = true;
                dispatcher.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            if (dispatcher.startedCount == 0 && dispatcher.pauseSent) {
                dispatcher.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                dispatcher.stopSent = true;
            }
            return;
        }
        ((Function0) action).invoke();
    }
}
