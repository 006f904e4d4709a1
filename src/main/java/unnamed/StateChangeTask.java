package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A Runnable posted to the main thread; kind 4 runs a no-argument callback (a state update
 * computed off the main thread).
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
        ((Function0) action).invoke();
    }
}
