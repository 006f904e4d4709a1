package unnamed;

/**
 * Stand-in for Media3's DefaultTrackSelector.TrackInfo: one track of a group offered for
 * selection, with the renderer it would play on (priority), its group (item) and its index in the
 * group. position is the image size that MultiKeyComparator kind 6 compares.
 */
public abstract class TrackCandidate {
    public int priority;
    public MediaTrackGroup item;
    public int trackIndex;
    public int position;

    /** Selection eligibility: 0 not selectable, 1 alone only, 2 also adaptively with others. */
    public abstract int size();

    /** Whether this track may be switched to and from other in one adaptive selection. */
    public abstract boolean overlaps(TrackCandidate other);
}
