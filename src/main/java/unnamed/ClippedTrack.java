package unnamed;

/**
 * A wrapper that sends state calls to the delegate, or to the global snapshot when the delegate is
 * null, while adding its own start and end observers.
 */
public final class ClippedTrack extends WritableSnapshot {
    public final WritableSnapshot delegate;
    public final boolean keepStart;
    public final boolean propagateClose;
    public ObserverFunction startBound;
    public ObserverFunction endBound;
    public final long createdAt;

    public ClippedTrack(WritableSnapshot delegate, ObserverFunction start, ObserverFunction end, boolean syncStart, boolean closeDelegate) {
        // Id 0 and an empty invalid set go to super, but getId and getInvalid read the active
        // snapshot.
        super(0L, SnapshotIdSet.EMPTY,
            SnapshotHolder.mergeStartObserver(start, startOf(delegate), syncStart),
            SnapshotHolder.mergeEndObserver(end, endOf(delegate)));
        this.delegate = delegate;
        this.keepStart = syncStart;
        this.propagateClose = closeDelegate;
        // Starts from the merged observers the superclass stored.
        this.startBound = this.startObserver;
        this.endBound = this.endObserver;
        this.createdAt = TimeSource.current();
    }

    // Falls back to the global snapshot when there is no delegate or it has no observer.
    private static ObserverFunction startOf(WritableSnapshot delegate) {
        ObserverFunction observer;
        if (delegate == null || (observer = delegate.getStartBound()) == null) {
            observer = SnapshotHolder.globalSnapshot.startObserver;
        }
        return observer;
    }

    private static ObserverFunction endOf(WritableSnapshot delegate) {
        ObserverFunction observer;
        if (delegate == null || (observer = delegate.getEndBound()) == null) {
            observer = SnapshotHolder.globalSnapshot.endObserver;
        }
        return observer;
    }

    public final WritableSnapshot activeSnapshot() {
        WritableSnapshot snapshot = this.delegate;
        return snapshot == null ? SnapshotHolder.globalSnapshot : snapshot;
    }

    @Override
    public final ObserverFunction getStartObserver() {
        return this.startBound;
    }

    @Override
    public final SnapshotIdSet getInvalid() {
        return activeSnapshot().getInvalid();
    }

    @Override
    public final ActionButton getModified() {
        return activeSnapshot().getModified();
    }

    /**
     * Not supported on this wrapper.
     */
    @Override
    public final void releasePinnedSnapshots() {
        RuntimeErrors.unsupported();
        throw null;
    }

    @Override
    public final boolean hasPendingChanges() {
        return activeSnapshot().hasPendingChanges();
    }

    @Override
    public final SnapshotNode getRoot() {
        return activeSnapshot().getRoot();
    }

    @Override
    public final WritableSnapshot takeNestedMutableSnapshot(ObserverFunction start, ObserverFunction end) {
        ObserverFunction startBound = SnapshotHolder.mergeStartObserver(start, this.startBound, true);
        ObserverFunction endBound = SnapshotHolder.mergeEndObserver(end, this.endBound);
        // Without keepStart, the child is made with no start observer and wrapped in a
        // ClippedTrack that disposes it when it is disposed.
        if (!this.keepStart) {
            return new ClippedTrack(activeSnapshot().takeNestedMutableSnapshot(null, endBound), startBound, endBound, false, true);
        }
        return activeSnapshot().takeNestedMutableSnapshot(startBound, endBound);
    }

    @Override
    public final Snapshot takeNestedSnapshot(ObserverFunction block) {
        ObserverFunction startBound = SnapshotHolder.mergeStartObserver(block, this.startBound, true);
        // Same rule for read-only children: the start observer is applied by a transparent
        // wrapper.
        if (!this.keepStart) {
            return SnapshotHolder.transparentSnapshot(activeSnapshot().takeNestedSnapshot(null), startBound, true);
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
    public final ObserverFunction getStartBound() {
        return this.startBound;
    }

    @Override
    public final ObserverFunction getEndBound() {
        return this.endBound;
    }

    /**
     * The delegate is disposed only when this wrapper owns it.
     */
    @Override
    public final void dispose() {
        this.disposed = true;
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

    /**
     * Not supported on this wrapper, like the other throwing overrides below.
     */
    @Override
    public final void closeLocked() {
        RuntimeErrors.unsupported();
        throw null;
    }

    @Override
    public final void setInvalid(SnapshotIdSet ids) {
        RuntimeErrors.unsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int count) {
        activeSnapshot().setWriteCount(count);
    }

    @Override
    public final void setId(long id) {
        RuntimeErrors.unsupported();
        throw null;
    }

    @Override
    public final void nestedActivated(SnapshotNode pin) {
        RuntimeErrors.unsupported();
        throw null;
    }
}
