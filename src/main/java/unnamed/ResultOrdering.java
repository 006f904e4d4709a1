package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * The order of the search results (kind 19): by the chosen sort field, descending or ascending.
 * Results with no value for the field (no seeders known, no size, a publish time that could not be
 * read) go last in either direction; equal values keep their loaded order.
 */
public final class ResultOrdering implements Comparator {
    public final int kind;
    public final SearchParams params;
    /** For the Newest sort: each result's publish time in epoch millis, null when unknown. */
    public final Map publishTimes;

    public ResultOrdering(int kind, SearchParams params, Map publishTimes) {
        this.kind = kind;
        this.params = params;
        this.publishTimes = publishTimes;
    }

    private Comparable keyOf(TaskInfo item) {
        switch (params.sort) {
            case SEEDERS:
                return item.seeders;
            case LEECHERS:
                return item.leechers;
            case SIZE:
                return item.size;
            default:
                return (Comparable) publishTimes.get(item);
        }
    }

    @Override
    public int compare(Object a, Object b) {
        Comparable first = keyOf((TaskInfo) a);
        Comparable second = keyOf((TaskInfo) b);
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? 1 : -1;
        }
        int order = first.compareTo(second);
        return params.descending ? -order : order;
    }
}
