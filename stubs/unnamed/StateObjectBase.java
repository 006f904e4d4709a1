package unnamed;

/**
 * Stand-in for Compose runtime: StateObjectImpl, the base of the snapshot-backed states
 * (IntState, MutableLongState). Subclasses name the record accessors either way; each pair hands
 * on to the other, so a subclass overrides one pair.
 */
public abstract class StateObjectBase implements StateObject {
    @Override
    public StateRecord getFirstRecord() {
        return getFirstStateRecord();
    }

    @Override
    public void setFirstRecord(StateRecord firstRecord) {
        prependStateRecord(firstRecord);
    }

    public StateRecord getFirstStateRecord() {
        return getFirstRecord();
    }

    public void prependStateRecord(StateRecord record) {
        setFirstRecord(record);
    }

    @Override
    public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}
