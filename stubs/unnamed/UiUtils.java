package unnamed;

import java.util.HashMap;

/**
 * Stand-in for Compose runtime: the snapshot globals of Snapshot.kt that Snapshot reads: the global
 * lock, the table of pinned snapshot ids, the per-thread current snapshot and the set of ids that
 * disposed snapshots hand in.
 */
public final class UiUtils {
    public static final Object lock = new Object();
    public static final PinTable pinningTable = new PinTable();
    // Kind 25 is the per-thread value table (SnapshotThreadLocal).
    public static final SnapshotPool pool = new SnapshotPool(25);
    public static SnapshotIdSet activeIds = SnapshotIdSet.EMPTY;

    private UiUtils() {
    }

    /** Releases a pin taken by pinningTable.add; callers hold no lock, so it is taken here. */
    public static void releasePinned(int handle) {
        synchronized (lock) {
            pinningTable.remove(handle);
        }
    }

    /**
     * Pinned ids by handle: a record older than the lowest pinned id may be reused. Callers hold
     * lock.
     */
    public static final class PinTable {
        private final HashMap<Integer, Long> pinned = new HashMap<>();
        private int nextHandle;

        public int add(long id) {
            int handle = this.nextHandle++;
            this.pinned.put(handle, id);
            return handle;
        }

        public void remove(int handle) {
            this.pinned.remove(handle);
        }

        public long lowestOrDefault(long fallback) {
            long lowest = fallback;
            for (long id : this.pinned.values()) {
                lowest = Math.min(lowest, id);
            }
            return lowest;
        }
    }
}
