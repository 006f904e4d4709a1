package unnamed;

/**
 * Stand-in for Media3's ListenerSet.Event: one event, delivered to each listener in turn.
 */
public interface ListenerEvent {
    void dispatch(Object listener);

    /** The same call in the form SwitchRunnable uses. */
    default void invoke(Object listener) {
        dispatch(listener);
    }
}
