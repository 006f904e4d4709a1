/*
 * Wraps an optional delegate snapshot, or the global snapshot when there is none, and layers its
 * own start and end observers over the delegate's. Most queries and writes go through
 * activeSnapshot to the wrapped snapshot, while the operations that would change its id, invalid
 * set, pinning or closing throw instead. When keepStart is false, nested snapshots are taken from
 * the wrapped snapshot without the start observer and are wrapped again, so that observer stays on
 * the outer layer. dispose marks this wrapper disposed and disposes the delegate only when
 * propagateClose is set.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ClippedTrack extends WritableSnapshot {
    /**
     * A null delegate means every forwarded call goes to SnapshotHolder.globalSnapshot.
     */
    public final WritableSnapshot delegate;
    /**
     * Decides whether nested snapshots receive the start observer directly or through a new
     * wrapper.
     */
    public final boolean keepStart;
    public final boolean propagateClose;
    public Function1 startBound;
    public Function1 endBound;
    public final long createdAt;

    public ClippedTrack(WritableSnapshot delegate, Function1 start, Function1 end, boolean syncStart, boolean closeDelegate) {
        // The base part gets id 0 and an empty invalid set; the start observer is combined with
        // the delegate's, or the global read observer, using syncStart, and the end observer is
        // combined using true.
        super(0L, SnapshotIdSet.EMPTY,
            SnapshotHolder.mergedReadObserver(start, startOf(delegate), syncStart),
            SnapshotHolder.mergedReadObserver(end, endOf(delegate), true));
        this.delegate = delegate;
        this.keepStart = syncStart;
        this.propagateClose = closeDelegate;
        // Copied from the base class fields that the super constructor has just set.
        this.startBound = this.startObserver;
        this.endBound = this.endObserver;
        // Thread id of the thread that built this wrapper.
        this.createdAt = Thread.currentThread().getId();
    }

    // Falls back to the global snapshot when there is no delegate or it has no observer.
    private static Function1 startOf(WritableSnapshot delegate) {
        Function1 observer;
        if (delegate == null || (observer = delegate.getStartBound()) == null) {
            observer = SnapshotHolder.globalSnapshot.getReadObserver();
        }
        return observer;
    }

    /**
     * Falls back to the global snapshot's write observer when there is no delegate or it has no
     * end observer.
     */
    private static Function1 endOf(WritableSnapshot delegate) {
        Function1 observer;
        if (delegate == null || (observer = delegate.getEndBound()) == null) {
            observer = SnapshotHolder.globalSnapshot.getWriteObserver();
        }
        return observer;
    }

    public final WritableSnapshot activeSnapshot() {
        WritableSnapshot snapshot = this.delegate;
        return snapshot == null ? SnapshotHolder.globalSnapshot : snapshot;
    }

    @Override
    public final Function1 getStartObserver() {
        return this.startBound;
    }

    @Override
    public final SnapshotIdSet getInvalid() {
        return activeSnapshot().getInvalid();
    }

    @Override
    public final Set getModified() {
        return activeSnapshot().getModified();
    }

    @Override
    public final void releasePinnedSnapshots() {
        // The throw null after this call ends the method even if throwUnsupported returns.
        DateFormatter.throwUnsupported();
        throw null;
    }

    @Override
    public final boolean hasPendingChanges() {
        return activeSnapshot().hasPendingChanges();
    }

    @Override
    public final Snapshot getRoot() {
        return activeSnapshot().getRoot();
    }

    @Override
    public final WritableSnapshot takeNestedMutableSnapshot(Function1 start, Function1 end) {
        // The caller's observers are combined with this wrapper's, so the nested snapshot sees
        // both.
        Function1 startBound = SnapshotHolder.mergedReadObserver(start, this.startBound, true);
        Function1 endBound = SnapshotHolder.mergedReadObserver(end, this.endBound, true);
        if (!this.keepStart) {
            // Example: with keepStart false, the wrapped snapshot gets only the end observer, and
            // the new wrapper holds both and is built with closeDelegate true, so disposing it
            // also disposes that nested snapshot.
            return new ClippedTrack(activeSnapshot().takeNestedMutableSnapshot(null, endBound), startBound, endBound, false, true);
        }
        return activeSnapshot().takeNestedMutableSnapshot(startBound, endBound);
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 block) {
        Function1 startBound = SnapshotHolder.mergedReadObserver(block, this.startBound, true);
        if (!this.keepStart) {
            // Same split as for mutable snapshots: the read-only nested snapshot is taken without
            // the start observer, which is added by createTransparentSnapshot.
            return SnapshotHolder.createTransparentSnapshot(activeSnapshot().takeNestedSnapshot(null), startBound, true);
        }
        return activeSnapshot().takeNestedSnapshot(startBound);
    }

    @Override
    public final int getWriteCount() {
        return activeSnapshot().getWriteCount();
    }

    @Override
    public final void recordModified(StateObject data) {
        activeSnapshot().recordModified(data);
    }

    @Override
    public final Function1 getStartBound() {
        return this.startBound;
    }

    @Override
    public final Function1 getEndBound() {
        return this.endBound;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // Without propagateClose the delegate stays open after this wrapper is disposed.
        if (this.propagateClose) {
            WritableSnapshot track = this.delegate;
            if (track != null) {
                track.dispose();
            }
        }
    }

    @Override
    public final void notifyObjectsInitialized() {
        activeSnapshot().notifyObjectsInitialized();
    }

    @Override
    public final long getId() {
        return activeSnapshot().getId();
    }

    @Override
    public final void closeLocked() {
        DateFormatter.throwUnsupported();
        throw null;
    }

    @Override
    public final void setInvalid(SnapshotIdSet ids) {
        DateFormatter.throwUnsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int count) {
        activeSnapshot().setWriteCount(count);
    }

    @Override
    public final void setId(long id) {
        DateFormatter.throwUnsupported();
        throw null;
    }

    @Override
    public final void nestedActivated(Snapshot pin) {
        DateFormatter.throwUnsupported();
        throw null;
    }
}
