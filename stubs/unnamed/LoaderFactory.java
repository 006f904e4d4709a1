package unnamed;

/**
 * Stand-in for Media3's ListenerSet.IterationFinishedEvent: told, per listener, which events
 * were sent in one round.
 */
public interface LoaderFactory {
    void dispatchEvents(Object listener, sj0 flags);
}
