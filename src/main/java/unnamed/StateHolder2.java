/*
 * A modifier element that carries a SuspendFlow. createSnapshot builds a new PlaybackSession with
 * the flow as its collector. restoreSnapshot updates an existing session and resets collection
 * only when the flow differs. Equality and hashCode depend only on the flow.
 */
package unnamed;

final class StateHolder2 extends ModifierNodeElement {
    public final SuspendFlow value;

    public StateHolder2(SuspendFlow value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateHolder2)) {
            return false;
        }
        if (!Equality.areEqual(((StateHolder2) other).value, this.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only value; value must be non-null here.
        return this.value.hashCode() * 31;
    }

    @Override
    public final ModifierNode createSnapshot() {
        PlaybackSession playbackSession = new PlaybackSession();
        playbackSession.collector = this.value;
        return playbackSession;
    }

    @Override
    public final void restoreSnapshot(ModifierNode full) {
        PlaybackSession playbackSession = (PlaybackSession) full;
        SuspendFlow current = playbackSession.collector;
        SuspendFlow target = this.value;
        // An equal flow leaves the running collection untouched. A different flow resets the
        // collection before the new flow is assigned, so the old one is not still collecting.
        if (!Equality.areEqual(current, target)) {
            playbackSession.resetCollection();
            playbackSession.collector = target;
        }
    }
}
