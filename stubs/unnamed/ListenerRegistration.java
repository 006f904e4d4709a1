package unnamed;

/**
 * Stand-in for an entry of Media3's BandwidthMeter.EventListener.EventDispatcher: one listener;
 * released entries get no more events.
 */
public final class ListenerRegistration {
    public final Object listener;
    public boolean released;

    public ListenerRegistration(Object listener) {
        this.listener = listener;
    }
}
