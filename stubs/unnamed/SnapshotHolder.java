package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose runtime: the snapshot functions of Snapshot.kt (currentSnapshot, readable,
 * overwritable, notifyWrite) for the snapshot-backed states. With the one global snapshot of this
 * stand-in, the head record holds the value: reads made while composing tie the restart scope to
 * the state, and a write invalidates those scopes, as ObservableState does.
 */
public final class SnapshotHolder {
    public static final Object lock = UiUtils.lock;
    public static final GlobalSnapshot globalSnapshot = new GlobalSnapshot(2L, SnapshotIdSet.EMPTY);
    /** The do-nothing observer of invalid id sets (Compose's emptyLambda). */
    public static final SnapshotThreadLocal callback = new SnapshotThreadLocal(10);
    private static final WeakHashMap<Object, LinkedHashSet<RestartScope>> readers = new WeakHashMap<>();
    /** lock under the name some callers use. */
    public static final Object LOCK = lock;
    /**
     * The apply observers (Snapshot.registerApplyObserver), each a (changed states, snapshot)
     * Function2. Callers replace the list under LOCK rather than change it, so it can be walked
     * outside the lock.
     */
    public static java.util.List applyObservers = kotlin.collections.EmptyList.INSTANCE;

    // An instance is one run of an animation (Compose's AnimationScope), which runAnimation in
    // ChipView.kt moves frame by frame.
    public ObservableState valueState;
    public AnimationVector velocityVector;
    public long lastFrameTime;
    public long finishedTime = Long.MIN_VALUE;
    public long startTime;
    public Object typeConverter;
    public Object targetValue;
    public ObservableState runningState;
    public Function0 onCancel;

    private SnapshotHolder() {
    }

    public SnapshotHolder(Object initialValue, Object typeConverter, AnimationVector initialVelocity, long lastFrameTime,
            Object targetValue, long startTime, Function0 onCancel) {
        this.valueState = StateFactory.createState(initialValue);
        this.velocityVector = initialVelocity.copy();
        this.typeConverter = typeConverter;
        this.lastFrameTime = lastFrameTime;
        this.targetValue = targetValue;
        this.startTime = startTime;
        this.runningState = StateFactory.createState(Boolean.TRUE);
        this.onCancel = onCancel;
    }

    /**
     * The observer that tells both readObserver and parentObserver of a read when merge is set and
     * both are given; otherwise whichever of the two is given.
     */
    public static Function1 mergedReadObserver(Function1 readObserver, Function1 parentObserver, boolean merge) {
        if (!merge) {
            parentObserver = null;
        }
        if (readObserver == null || parentObserver == null || readObserver == parentObserver) {
            return readObserver != null ? readObserver : parentObserver;
        }
        final Function1 own = readObserver;
        final Function1 parent = parentObserver;
        return state -> {
            own.invoke(state);
            parent.invoke(state);
            return Unit.INSTANCE;
        };
    }

    /** A snapshot over previous that adds readObserver; it disposes previous when owns is set. */
    public static Snapshot createTransparentSnapshot(Snapshot previous, Function1 readObserver, boolean owns) {
        return new PlaceholderIterator(previous, readObserver, false, owns);
    }

    /**
     * Snapshot.advanceGlobalSnapshot: the states the global snapshot recorded as changed since
     * the last advance go to the apply observers. Writes reach their readers at once here, so this
     * only sends what was recorded.
     */
    public static void advanceGlobal() {
        java.util.Set changed;
        java.util.List observers;
        synchronized (LOCK) {
            if (!globalSnapshot.hasPendingChanges()) {
                return;
            }
            changed = new LinkedHashSet(globalSnapshot.modified);
            globalSnapshot.modified.clear();
            observers = applyObservers;
        }
        for (Object observer : observers) {
            ((kotlin.jvm.functions.Function2) observer).invoke(changed, globalSnapshot);
        }
    }

    /** The snapshot entered on this thread, or null (Snapshot.currentThreadSnapshot). */
    public static Snapshot threadSnapshot() {
        return (Snapshot) UiUtils.pool.get();
    }

    /**
     * Snapshot.makeCurrentNonObservable: a transparent snapshot made on this thread just loses
     * its read observer; otherwise a transparent snapshot without one is entered over previous.
     */
    public static Snapshot makeCurrentNonObservable(Snapshot previous) {
        if (previous instanceof PlaceholderIterator
                && ((PlaceholderIterator) previous).timestamp == Thread.currentThread().getId()) {
            ((PlaceholderIterator) previous).context = null;
            return previous;
        }
        Snapshot snapshot = createTransparentSnapshot(previous, null, false);
        snapshot.acquireFromPool();
        return snapshot;
    }

    /**
     * Snapshot.restoreNonObservable: gives a reused snapshot its read observer back, or leaves the
     * one entered by makeCurrentNonObservable (previous is current again) and disposes it.
     */
    public static void restoreNonObservable(Snapshot previous, Snapshot nonObservable, Function1 observer) {
        if (previous == nonObservable) {
            if (previous instanceof PlaceholderIterator) {
                ((PlaceholderIterator) previous).context = observer;
            }
        } else {
            Snapshot.unregisterSnapshot(previous);
            nonObservable.dispose();
        }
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
