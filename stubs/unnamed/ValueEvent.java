package unnamed;

/**
 * Stand-in for Compose runtime: an event carrying one value.
 */
public final class ValueEvent {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}
