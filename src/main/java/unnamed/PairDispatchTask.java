/*
 * Forwards one media event to listener.owner.eventCollector when run: type 0 calls
 * onUpstreamDiscarded, any other type calls onDownstreamFormatChanged. The pair holds an Integer
 * and a MediaPeriodKey, and loadInfo is passed through unchanged.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;

public final class PairDispatchTask implements Runnable {
    public final int type;
    public final ForwardingEventListener listener;
    public final Pair eventParameters;
    public final MediaLoadInfo loadInfo;

    public PairDispatchTask(ForwardingEventListener listener, Pair pair, MediaLoadInfo loadInfo, int i) {
        this.type = i;
        this.listener = listener;
        this.eventParameters = pair;
        this.loadInfo = loadInfo;
    }

    @Override
    public final void run() {
        int i = this.type;
        MediaLoadInfo loadInfo = this.loadInfo;
        Pair pair = this.eventParameters;
        ForwardingEventListener listener = this.listener;
        switch (i) {
            case 0:
                // This path throws NullPointerException for a null key, while the other branch
                // passes the key as given.
                listener.owner.eventCollector.onUpstreamDiscarded(((Integer) pair.first).intValue(), Objects.requireNonNull((MediaPeriodKey) pair.second), loadInfo);
                return;
            default:
                listener.owner.eventCollector.onDownstreamFormatChanged(((Integer) pair.first).intValue(), (MediaPeriodKey) pair.second, loadInfo);
                return;
        }
    }
}
