package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose runtime: the global snapshot. This stand-in keeps one snapshot: state
 * writes land in the head record at once and notify their readers directly (SnapshotHolder), so
 * there is nothing to apply, merge or validate.
 */
public final class GlobalSnapshot extends WritableSnapshot {
    /** Observer told of every state read outside a nested snapshot; null when none is set. */
    public Function1 readObserver;

    public GlobalSnapshot(long id, SnapshotIdSet invalid) {
        super(id, invalid, null, null);
    }

    @Override
    public void activate() {
    }

    @Override
    public void apply() {
    }

    @Override
    public void deactivate() {
    }

    @Override
    public Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return null;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public void recordModified(StateObject stateObject) {
    }

    /** Nested snapshots see the same records, so the global snapshot serves as its own nest. */
    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        return this;
    }

    @Override
    public void validate() {
    }
}
