package unnamed;

/**
 * A value that changes over time: current is the value now, and getValue reads it. A
 * SnapshotPool of kind 27 keeps the value seen when it was made, to tell later whether it
 * changed.
 */
public class StateSource {
    public volatile Object current;

    public Object getValue() {
        return this.current;
    }
}
