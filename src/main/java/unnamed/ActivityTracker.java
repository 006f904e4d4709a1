/*
 * Holds tracker state built from an application context and a click listener, starting with a
 * 15000 ms timeout, a new SmoothingRateEstimator and the DEFAULT clock policy, while both flags
 * start false.
 */
package unnamed;

import android.content.Context;

public final class ActivityTracker {
    public final Context appContext;
    public Session2 session;
    public boolean enabled;
    public boolean attached;
    public PlayerClock policy;
    public long timeoutMs;
    public final SmoothingRateEstimator queue;
    public final ClickListener listener;

    public ActivityTracker(
            Context ctx,
            ClickListener listener) {
        this.appContext = ctx.getApplicationContext();
        this.listener = listener;
        this.timeoutMs = 15000L;
        this.queue = new SmoothingRateEstimator();
        this.policy = PlayerClock.DEFAULT;
    }

}
