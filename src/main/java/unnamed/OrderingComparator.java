package unnamed;

import java.util.Comparator;

/**
 * A comparator handing on to another, chosen by kind: 3 sorts the search results by their
 * ResultOrdering.
 */
public final class OrderingComparator implements Comparator {
    public final int kind;
    public final Comparator ordering;

    public OrderingComparator(int kind, Comparator ordering) {
        this.kind = kind;
        this.ordering = ordering;
    }

    @Override
    public int compare(Object a, Object b) {
        return ordering.compare(a, b);
    }
}
