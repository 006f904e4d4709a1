/*
 * A snapshot that forwards its id, invalid set, read-only state, activation and modification
 * records to an upstream snapshot, or to the global snapshot when there is none. It carries its
 * own merged read observer and reports no write observer. detached decides whether disposing it
 * also disposes the upstream, and flag decides how nested snapshots are taken.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlaceholderIterator extends Snapshot {
    public final Snapshot upstream;
    public final boolean detached;
    public final boolean flag;
    public final long timestamp;
    public Function1 context;

    public PlaceholderIterator(Snapshot snapshot, Function1 suspendFunction1, boolean z, boolean z2) {
        // The id 0 and the empty set passed to super are not what getId and getInvalid report;
        // those values come from the delegate.
        super(0L, SnapshotIdSet.EMPTY);
        this.upstream = snapshot;
        this.flag = z;
        this.detached = z2;
        Function1 parentObserver;
        // The parent observer comes from the upstream, falling back to the global snapshot's
        // observer when there is no upstream or the upstream has none.
        if (snapshot == null || (parentObserver = snapshot.getReadObserver()) == null) {
            parentObserver = SnapshotHolder.globalSnapshot.readObserver;
        }
        this.context = SnapshotHolder.mergedReadObserver(suspendFunction1, parentObserver, z);
        // The owning thread's id: ResultKt reuses this snapshot only on the thread that made it.
        this.timestamp = Thread.currentThread().getId();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        if (this.detached) {
            Snapshot snapshot = this.upstream;
            if (snapshot != null) {
                snapshot.dispose();
            }
        }
    }

    public final Snapshot delegate() {
        Snapshot snapshot;
        Snapshot snapshot2 = this.upstream;
        if (snapshot2 == null) {
            snapshot = SnapshotHolder.globalSnapshot;
        } else {
            snapshot = snapshot2;
        }
        return snapshot;
    }

    @Override
    public final void deactivate() {
        // Deactivation and validation are not supported here, and both always end in a throw.
        DateFormatter.throwUnsupported();
        throw null;
    }

    @Override
    public final SnapshotIdSet getInvalid() {
        return delegate().getInvalid();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.context;
    }

    @Override
    public final boolean isReadOnly() {
        return delegate().isReadOnly();
    }

    @Override
    public final long getId() {
        return delegate().getId();
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void validate() {
        DateFormatter.throwUnsupported();
        throw null;
    }

    @Override
    public final void activate() {
        delegate().activate();
    }

    @Override
    public final void recordModified(StateObject stateObject) {
        delegate().recordModified(stateObject);
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 suspendFunction1) {
        Function1 merged = SnapshotHolder.mergedReadObserver(suspendFunction1, this.context, true);
        // With flag set, the delegate nests with the merged observer directly. Otherwise it nests
        // with no observer, and the result is wrapped in a transparent snapshot that carries the
        // merged observer.
        if (this.flag) {
            return delegate().takeNestedSnapshot(merged);
        }
        return SnapshotHolder.createTransparentSnapshot(delegate().takeNestedSnapshot(null), merged, true);
    }
}
