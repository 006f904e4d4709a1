/*
 * Base for snapshots that hold an id and a set of invalid ids, and that pin one id in a shared
 * table while they live. A nonzero id picks the lowest id from the invalid set, or its own id when
 * the set is empty, and adds it to UiUtils.pinningTable under UiUtils.lock; the returned position
 * is kept in index. Id 0 pins nothing and keeps index at -1. dispose, under the same lock, records
 * the id in UiUtils.activeIds and then calls onDispose, which releases the pin.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot {
	public boolean disposed;

	public SnapshotIdSet invalid;
	public long id;
	public int index;

	public Snapshot(long j, SnapshotIdSet snapshotIdSet2) {
		this.invalid = snapshotIdSet2;
		this.id = j;
		int position;
		if (j != 0) {
			SnapshotIdSet current = this.getInvalid();
			long lowerBound = current.lowerBound;
			long[] arr = current.belowBound;
			long snapshotId;

			// precedence: array, lower bits, upper bits; otherwise the own id
			if (arr != null) {
				snapshotId = arr[0];
			} else {
				long lower = current.lowerSet;
				if (lower != 0L) {
					// For example, lowerBound 128 with lowerSet 0b1000 gives 131.
					snapshotId = lowerBound + Long.numberOfTrailingZeros(lower);
				} else {
					long upper = current.upperSet;
					if (upper != 0L) {
						// Bits in upperSet count from lowerBound + 64; bit 0 with lowerBound 128
						// gives 192.
						snapshotId = (lowerBound + 64L) + Long.numberOfTrailingZeros(upper);
					} else {
						snapshotId = j;
					}
				}
			}
			synchronized (UiUtils.lock) {
				position = UiUtils.pinningTable.add(snapshotId);
			}
		} else {
			position = -1;
		}
		this.index = position;
	}

	public static void unregisterSnapshot(Snapshot snapshot) {
		SnapshotPool pool = UiUtils.pool;
		pool.set(snapshot);
	}

	/**
	 * The pool holds the current snapshot; this call installs this snapshot and returns the one it
	 * replaced.
	 */
	public final Snapshot acquireFromPool() {
		SnapshotPool pool = UiUtils.pool;
		Snapshot previous = (Snapshot) pool.get();
		pool.set(this);
		return previous;
	}

	public abstract void activate();

	/** Only snapshots that hold their own writes have something to apply. */
	public void apply() {
	}

	public abstract void deactivate();

	public void dispose() {
		synchronized (UiUtils.lock) {
			addToInvalid();
			onDispose();
		}
	}

	public SnapshotIdSet getInvalid() {
		return this.invalid;
	}

	public long getId() {
		return this.id;
	}

	public int getWriteCount() {
		return 0;
	}

	public abstract Function1 getReadObserver();

	public abstract Function1 getWriteObserver();

	public abstract boolean isReadOnly();

	/**
	 * An override that does not call releaseIndex leaves the id pinned.
	 */
	public void onDispose() {
		this.releaseIndex();
	}

	public abstract void recordModified(StateObject stateObject);

	public final void releaseIndex() {
		int existing = this.index;
		// Resetting index to -1 makes a second call do nothing.
		if (existing >= 0) {
			UiUtils.releasePinned(existing);
			this.index = -1;
		}
	}

	public void setInvalid(SnapshotIdSet snapshotIdSet) {
		this.invalid = snapshotIdSet;
	}

	public void setId(long j) {
		this.id = j;
	}

	public void setWriteCount(int i) {
		// The base version always throws; only subclasses that override it accept a write count.
		throw new IllegalStateException("Updating write count is not supported for this snapshot");
	}

	public void addToInvalid() {
		UiUtils.activeIds = UiUtils.activeIds.updated(getId());
	}

	public abstract Snapshot takeNestedSnapshot(Function1 suspendFunction1);

	public abstract void validate();
}
