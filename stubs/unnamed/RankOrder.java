package unnamed;

import java.util.Collections;

/**
 * Stand-in for Guava's Ordering: a Comparator whose reversed form is again an ordering.
 */
public abstract class RankOrder implements java.util.Comparator {
    @Override
    public RankOrder reversed() {
        return new TrackComparatorAdapter(Collections.reverseOrder(this));
    }
}
