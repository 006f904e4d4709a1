/*
 * Snapshot-tagged record holding one int. create copies the value into a record for another
 * snapshot id, and assign copies from another record.
 */
package unnamed;

public final class IntStateRecord extends StateRecord {
    public int value;

    @Override
    public void assign(StateRecord value) {
        this.value = ((IntStateRecord) value).value;
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new IntStateRecord(value, snapshotId);
    }

    public IntStateRecord(int initialValue, long snapshotId) {
        super(snapshotId);
        this.value = initialValue;
    }
}
