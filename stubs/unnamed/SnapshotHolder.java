package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;

/**
 * Stand-in for Compose runtime: the snapshot functions of Snapshot.kt (currentSnapshot, readable,
 * overwritable, notifyWrite) for the snapshot-backed states. With the one global snapshot of this
 * stand-in, the head record holds the value: reads made while composing tie the restart scope to
 * the state, and a write invalidates those scopes, as ObservableState does.
 */
public final class SnapshotHolder {
    public static final Object lock = UiUtils.lock;
    public static final GlobalSnapshot globalSnapshot = new GlobalSnapshot(2L, SnapshotIdSet.EMPTY);
    private static final WeakHashMap<Object, LinkedHashSet<RestartScope>> readers = new WeakHashMap<>();

    private SnapshotHolder() {
    }

    /** The snapshot entered on this thread, else the global one. */
    public static Snapshot getCurrent() {
        Snapshot entered = (Snapshot) UiUtils.pool.get();
        return entered == null ? globalSnapshot : entered;
    }

    public static Snapshot currentSnapshot() {
        return getCurrent();
    }

    /** The record that holds the state's value. */
    public static StateRecord firstRecord(StateRecord record) {
        return record;
    }

    public static StateRecord current(StateRecord record) {
        return firstRecord(record);
    }

    /** The record to read, noting the read for recomposition. */
    public static StateRecord readable(StateRecord record, Object state) {
        RestartScope scope = Composer.currentRestartScope();
        if (scope != null) {
            synchronized (readers) {
                readers.computeIfAbsent(state, key -> new LinkedHashSet<>()).add(scope);
            }
        }
        return firstRecord(record);
    }

    /** The record to write: the head record, written in place. */
    public static StateRecord overwritable(StateRecord record, Object state, Snapshot snapshot, StateRecord candidate) {
        return record;
    }

    public static StateRecord overwritableRecord(StateRecord record, Object state, Snapshot snapshot, StateRecord candidate) {
        return overwritable(record, state, snapshot, candidate);
    }

    /** Recomposes the scopes that read the state. */
    public static void notifyWrite(Snapshot snapshot, Object state) {
        ArrayList<RestartScope> scopes;
        synchronized (readers) {
            LinkedHashSet<RestartScope> read = readers.remove(state);
            if (read == null) {
                return;
            }
            scopes = new ArrayList<>(read);
        }
        for (RestartScope scope : scopes) {
            scope.invalidate();
        }
    }
}
