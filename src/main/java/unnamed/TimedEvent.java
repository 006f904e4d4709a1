package unnamed;

/**
 * An event at a time; MultiKeyComparator kinds above 24 order events by ascending timestamp.
 */
public final class TimedEvent {
    public final long timestamp;

    public TimedEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
