package unnamed;

/**
 * Stand-in for Media3's DefaultTrackSelector.AudioTrackInfo: an audio track's scores. Their
 * natural order is compareWith, so MultiKeyComparator kind 8 takes each group's best with
 * Collections.max.
 */
public abstract class SelectionScore extends TrackCandidate implements Comparable {
    public abstract int compareWith(SelectionScore other);

    @Override
    public final int compareTo(Object other) {
        return compareWith((SelectionScore) other);
    }
}
