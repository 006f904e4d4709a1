/*
 * Snapshot-aware mutable int. Values live in a chain of IntStateRecord objects. Reads take the
 * record visible to the current snapshot; writes update a writable record under
 * SnapshotHolder.lock and then report the write. The alias pairs get/set, readValue/writeValue and
 * getValue/setValue all route to getIntValue and setIntValue. Merging succeeds only when both
 * sides hold the same value, and parceling stores just the current int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntState extends StateObjectBase implements Parcelable, Holder, ValueProvider, StateHolder,
        androidx.compose.runtime.MutableIntState, n22 {
    public static final Parcelable.Creator<IntState> CREATOR = new CreatorFactory(13);
    public IntStateRecord record;

    public IntState(int value) {
        Snapshot current = SnapshotHolder.getCurrent();
        IntStateRecord intStateRecord = new IntStateRecord(value, current.getId());
        // Outside the global snapshot the first record carries that snapshot's id, so a second
        // record stamped with id 1 and the same value is chained behind it.
        if (!(current instanceof GlobalSnapshot)) {
            intStateRecord.next = new IntStateRecord(value, 1L);
        }
        this.record = intStateRecord;
    }

    @Override // unnamed.StateObjectBase
    public final StateRecord getFirstRecord() {
        return this.record;
    }

    @Override // unnamed.StateObjectBase
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        IntStateRecord currentRecord = (IntStateRecord) current;
        IntStateRecord appliedRecord = (IntStateRecord) applied;
        // The previous record is ignored. Equal values, such as both 5, keep the current record;
        // any difference returns null, meaning no merged record.
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override // unnamed.Holder
    public final PairMatcher getHolder() {
        return Undefined.POLICY;
    }

    @Override // unnamed.StateObjectBase
    public final void setFirstRecord(StateRecord firstRecord) {
        firstRecord.getClass();
        this.record = (IntStateRecord) firstRecord;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final int getIntValue() {
        return ((IntStateRecord) SnapshotHolder.readable(this.record, this)).value;
    }

    @Override // unnamed.ValueProvider
    public final Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    public final void setIntValue(int value) {
        Snapshot snapshot;
        IntStateRecord currentRecord = (IntStateRecord) SnapshotHolder.firstRecord(this.record);
        // Writing the value already held is skipped entirely, so no record is touched and no write
        // is reported.
        if (currentRecord.value != value) {
            IntStateRecord record = this.record;
            synchronized (SnapshotHolder.lock) {
                snapshot = SnapshotHolder.getCurrent();
                ((IntStateRecord) SnapshotHolder.overwritable(record, this, snapshot, currentRecord)).value = value;
            }
            // The report happens after the lock is released, using the snapshot captured inside
            // it.
            SnapshotHolder.notifyWrite(snapshot, this);
        }
    }

    // The search screen reads and bumps its request counters as get() and set(int).
    public final int get() {
        return getIntValue();
    }

    public final void set(int value) {
        setIntValue(value);
    }

    // The scroll state (SmoothState width/limit) reads and writes as readValue() and writeValue(int).
    public final int readValue() {
        return getIntValue();
    }

    public final void writeValue(int value) {
        setIntValue(value);
    }

    @Override // unnamed.ValueProvider
    public final void setValue(Object value) {
        // Any Number is accepted and truncated by intValue(), so 2.9 stores 2; a non-Number throws
        // ClassCastException.
        setIntValue(((Number) value).intValue());
    }

    public final String toString() {
        // Reads the first record directly instead of the snapshot-visible one.
        return "MutableIntState(value=" + ((IntStateRecord) SnapshotHolder.firstRecord(this.record)).value + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getIntValue());
    }
}
