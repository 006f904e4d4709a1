/*
 * Process-wide lifecycle owner that provides one registry and counts calls in resumedCount.
 * onStarted acts only when the count goes from 0 to 1. It then sends ON_RESUME if a pause had been
 * sent, or else cancels the delayed pause still waiting on the handler.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.os.Handler;

public final class LifecycleDispatcher implements StateProvider {
    public static final LifecycleDispatcher INSTANCE = new LifecycleDispatcher();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    /**
     * Both flags start true, so the very first onStarted sends ON_RESUME.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);
    public final DispatchListener delayedPause = new DispatchListener(26, this);
    public final DispatchListener dispatchListener = new DispatchListener(12, this);

    public final void onStarted() {
        int count = this.resumedCount + 1;
        this.resumedCount = count;
        // Later increments only count; no event is sent.
        if (count == 1) {
            if (this.pauseSent) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.pauseSent = false;
            } else {
                Handler handler = this.handler;
                // Reached only when a pause is pending, so handler must be set by then; a null
                // handler throws NullPointerException here.
                handler.getClass();
                handler.removeCallbacks(this.delayedPause);
            }
        }
    }

    @Override
    public final LifecycleRegistry provideState() {
        return this.registry;
    }
}
