/*
 * Long-valued state kept as a chain of snapshot records. Reads resolve the record visible in the
 * current snapshot through SnapshotHolder.readable, and writes go through setCurrentValue.
 * Differing values cannot be merged. A Parcel stores only the current value, and CREATOR rebuilds
 * the state from it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableLongState extends StateObjectBase implements Parcelable, Holder, ValueProvider, StateHolder {

    public static final Parcelable.Creator<MutableLongState> CREATOR =
            new CreatorFactory(14);
    public LongStateRecord state;

    /**
     * The first record carries the current snapshot's id. Outside the global snapshot, a second
     * record with id 1 and the same value is chained behind it.
     */
    public MutableLongState(long j) {
        Snapshot snapshotJ = SnapshotHolder.currentSnapshot();
        LongStateRecord longStateRecord = new LongStateRecord(snapshotJ.getId(), j);
        if (!(snapshotJ instanceof GlobalSnapshot)) {
            longStateRecord.next = new LongStateRecord(1L, j);
        }
        this.state = longStateRecord;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        // A merge succeeds only when the two records being reconciled hold the same value; null
        // reports a conflict.
        if (((LongStateRecord) stateRecord2).value == ((LongStateRecord) stateRecord3).value) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final PairMatcher getHolder() {
        return WifiAddressProvider.STRUCTURAL_POLICY;
    }

    @Override
    public final void prependStateRecord(StateRecord stateRecord) {
        this.state = (LongStateRecord) stateRecord;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getCurrentValue() {
        return ((LongStateRecord) SnapshotHolder.readable(this.state, this)).value;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(getCurrentValue());
    }

    @Override
    public final void setValue(Object obj) {
        setCurrentValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value="
                + ((LongStateRecord)
                        SnapshotHolder.current(this.state))
                        .value
                + ")@"
                + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(getCurrentValue());
    }

    public final void setCurrentValue(long j) {
        Snapshot snapshotC;
        LongStateRecord longStateRecord =
                (LongStateRecord) SnapshotHolder.current(this.state);
        // Writing the value already present does nothing, so no record is created and no write is
        // reported.
        if (longStateRecord.value != j) {
            LongStateRecord longStateRecord2 = this.state;
            // The snapshot lookup, the choice of an overwritable record and the value update
            // happen together under the SnapshotHolder lock. The write is reported only after the
            // lock is released.
            synchronized (SnapshotHolder.lock) {
                snapshotC = SnapshotHolder.currentSnapshot();
                LongStateRecord longStateRecord3 =
                        (LongStateRecord)
                                SnapshotHolder.overwritableRecord(longStateRecord2, this, snapshotC, longStateRecord);
                longStateRecord3.value = j;
            }
            SnapshotHolder.notifyWrite(snapshotC, this);
        }
    }
}
