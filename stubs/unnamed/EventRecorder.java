package unnamed;

/**
 * Stand-in for Compose runtime: records an event with its index.
 */
public abstract class EventRecorder {
    public static void record(CollectorScope collector, int index, Object event) {
        collector.indices.add(index);
        collector.events.add(event);
    }
}
