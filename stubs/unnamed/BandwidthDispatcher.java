package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Media3's BandwidthMeter.EventListener.EventDispatcher: the bandwidth listeners.
 */
public final class BandwidthDispatcher {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /**
     * Unlike Media3, which takes a handler and first drops an earlier registration of the same
     * listener, this stub adds one each call.
     */
    public final void addListener(Object listener) {
        this.listeners.add(new ListenerRegistration(listener));
    }
}
