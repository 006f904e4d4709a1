package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose runtime's MutableSnapshot, in this stand-in's one-global-snapshot design:
 * state writes land in the head record at once (see SnapshotHolder), so a mutable snapshot only
 * carries its read and write observers, counts and remembers the objects written, and nests by
 * handing out transparent children. There is nothing to apply or merge.
 */
public abstract class WritableSnapshot extends Snapshot {
    // Read observer (start) and write observer (end) this snapshot was made with.
    public Function1 startObserver;
    public Function1 endObserver;
    public int writeCount;
    public int nestedCount;
    public final Set modified = new LinkedHashSet();

    public WritableSnapshot(long id, SnapshotIdSet invalid, Function1 startObserver, Function1 endObserver) {
        super(id, invalid);
        this.startObserver = startObserver;
        this.endObserver = endObserver;
    }

    public Function1 getStartBound() {
        return this.startObserver;
    }

    public Function1 getEndBound() {
        return this.endObserver;
    }

    public Function1 getStartObserver() {
        return getReadObserver();
    }

    @Override
    public Function1 getReadObserver() {
        return getStartBound();
    }

    @Override
    public Function1 getWriteObserver() {
        return getEndBound();
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    /** Entering and leaving need no bookkeeping: there is one set of records. */
    @Override
    public void activate() {
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void validate() {
        if (this.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    @Override
    public int getWriteCount() {
        return this.writeCount;
    }

    @Override
    public void setWriteCount(int count) {
        this.writeCount = count;
    }

    @Override
    public void recordModified(StateObject state) {
        this.modified.add(state);
    }

    public Set getModified() {
        return this.modified;
    }

    public boolean hasPendingChanges() {
        return !this.modified.isEmpty();
    }

    public Snapshot getRoot() {
        return this;
    }

    /** A read-only child over this snapshot that adds its read observer. */
    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        return SnapshotHolder.createTransparentSnapshot(this, readObserver, false);
    }

    /** A mutable child that writes here and adds its observers to this one's. */
    public WritableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        return new ClippedTrack(this, readObserver, writeObserver, true, false);
    }

    public void nestedActivated(Snapshot child) {
        this.nestedCount++;
    }

    /** Written objects are global as soon as they are written, so there is nothing to publish. */
    public void notifyObjectsInitialized() {
    }

    public void releasePinnedSnapshots() {
        releaseIndex();
    }

    public void closeLocked() {
        releaseIndex();
    }
}
