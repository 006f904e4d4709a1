package unnamed;

/**
 * Stand-in for Media3's DefaultTrackSelector.TextTrackInfo: a text track's scores.
 * MultiKeyComparator kind 9 compares two groups by their first tracks.
 */
public abstract class TextTrackScore extends TrackCandidate {
    public abstract int compareWith(TextTrackScore other);
}
