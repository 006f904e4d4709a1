package unnamed;

/**
 * Stand-in for Compose runtime: StateObject, a state kept as a chain of records.
 */
public interface StateObject extends SnapshotStateEntry {
    StateRecord getFirstRecord();

    void setFirstRecord(StateRecord firstRecord);

    /** The record that settles a write conflict, or null when the writes cannot be merged. */
    StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied);
}
