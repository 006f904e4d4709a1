package unnamed;

import java.util.Arrays;
import java.util.TreeSet;

/**
 * Stand-in for Compose runtime: SnapshotIdSet, an immutable set of snapshot ids. Ids from
 * lowerBound to lowerBound+63 are bits of lowerSet, the next 64 bits of upperSet, and lower ids
 * sit sorted in belowBound (null when there are none).
 */
public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(0L, 0L, 0L, null);

    public final long upperSet;
    public final long lowerSet;
    public final long lowerBound;
    public final long[] belowBound;

    public SnapshotIdSet(long upperSet, long lowerSet, long lowerBound, long[] belowBound) {
        this.upperSet = upperSet;
        this.lowerSet = lowerSet;
        this.lowerBound = lowerBound;
        this.belowBound = belowBound;
    }

    public boolean get(long id) {
        long offset = id - this.lowerBound;
        if (offset >= 0 && offset < 64) {
            return (this.lowerSet & (1L << offset)) != 0;
        }
        if (offset >= 64 && offset < 128) {
            return (this.upperSet & (1L << (offset - 64))) != 0;
        }
        return offset < 0 && this.belowBound != null && Arrays.binarySearch(this.belowBound, id) >= 0;
    }

    /** This set with id added. */
    public SnapshotIdSet set(long id) {
        if (get(id)) {
            return this;
        }
        TreeSet<Long> ids = ids();
        ids.add(id);
        return of(ids);
    }

    /** The same as set: Snapshot adds a disposed id under this name. */
    public SnapshotIdSet updated(long id) {
        return set(id);
    }

    /** This set without id. */
    public SnapshotIdSet clear(long id) {
        if (!get(id)) {
            return this;
        }
        TreeSet<Long> ids = ids();
        ids.remove(id);
        return of(ids);
    }

    private TreeSet<Long> ids() {
        TreeSet<Long> ids = new TreeSet<>();
        if (this.belowBound != null) {
            for (long id : this.belowBound) {
                ids.add(id);
            }
        }
        for (int bit = 0; bit < 64; bit++) {
            if ((this.lowerSet & (1L << bit)) != 0) {
                ids.add(this.lowerBound + bit);
            }
            if ((this.upperSet & (1L << bit)) != 0) {
                ids.add(this.lowerBound + 64 + bit);
            }
        }
        return ids;
    }

    /** Rebuilds the layout so that the highest id falls in the two bit words. */
    private static SnapshotIdSet of(TreeSet<Long> ids) {
        if (ids.isEmpty()) {
            return EMPTY;
        }
        long highest = ids.last();
        long lowerBound = highest < 128 ? 0L : ((highest - 127) / 64 + 1) * 64;
        long lower = 0L;
        long upper = 0L;
        long[] below = new long[ids.headSet(lowerBound).size()];
        int count = 0;
        for (long id : ids) {
            long offset = id - lowerBound;
            if (offset < 0) {
                below[count++] = id;
            } else if (offset < 64) {
                lower |= 1L << offset;
            } else {
                upper |= 1L << (offset - 64);
            }
        }
        return new SnapshotIdSet(upper, lower, lowerBound, count == 0 ? null : below);
    }
}
