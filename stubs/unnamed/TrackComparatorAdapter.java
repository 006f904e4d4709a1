package unnamed;

import java.util.Comparator;

/**
 * Stand-in for Guava's Ordering.from: an ordering that hands each comparison to a plain Comparator.
 */
public final class TrackComparatorAdapter extends RankOrder {
    public final Comparator comparator;

    public TrackComparatorAdapter(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }
}
