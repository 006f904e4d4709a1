package unnamed;

/**
 * Stand-in for Compose runtime: a state record kept per snapshot id.
 */
public abstract class StateRecord {
    public long snapshotId;
    public StateRecord next;

    public StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Copies the value of another record of the same kind into this one. */
    public abstract void assign(StateRecord value);

    /** A new record for snapshotId holding this record's value. */
    public abstract StateRecord create(long snapshotId);
}
