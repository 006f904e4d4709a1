package unnamed;

/**
 * The snapshot record of a MutableLongState: one long value per snapshot id.
 */
public final class LongStateRecord extends StateRecord {
    public long value;

    public LongStateRecord(long snapshotId, long value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(StateRecord value) {
        this.value = ((LongStateRecord) value).value;
    }

    @Override
    public StateRecord create(long snapshotId) {
        // The new record for snapshotId starts from this record's current value.
        return new LongStateRecord(snapshotId, this.value);
    }
}
