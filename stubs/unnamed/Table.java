package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose runtime: SnapshotThreadLocalMap, an immutable table of values keyed by
 * thread id, ids kept sorted. with() returns a new table, so readers never lock.
 */
public final class Table {
    public final long[] ids;
    public final Object[] values;

    public Table(long[] ids, Object[] values) {
        this.ids = ids;
        this.values = values;
    }

    /** The index of id, or a negative number when the table has none. */
    public int indexOf(long id) {
        return Arrays.binarySearch(this.ids, id);
    }

    /** A table that also holds value under id (id not present yet). */
    public Table with(long id, Object value) {
        int insertAt = -(indexOf(id) + 1);
        int size = this.ids.length;
        long[] newIds = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        System.arraycopy(this.ids, 0, newIds, 0, insertAt);
        System.arraycopy(this.values, 0, newValues, 0, insertAt);
        newIds[insertAt] = id;
        newValues[insertAt] = value;
        System.arraycopy(this.ids, insertAt, newIds, insertAt + 1, size - insertAt);
        System.arraycopy(this.values, insertAt, newValues, insertAt + 1, size - insertAt);
        return new Table(newIds, newValues);
    }
}
