package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The sort key of a search result (kind 19), for KeyComparator: the chosen sort field's value,
 * negated when sorting descending. Results with no value for the field (no seeders known, no size,
 * a publish time that could not be read) get the largest key and go last in either direction;
 * equal keys keep their loaded order.
 */
public final class ResultOrdering implements Function1 {
    public final int kind;
    public final SearchParams params;
    /** For the Newest sort: each result's publish time in epoch millis, null when unknown. */
    public final Map publishTimes;

    public ResultOrdering(int kind, SearchParams params, Map publishTimes) {
        this.kind = kind;
        this.params = params;
        this.publishTimes = publishTimes;
    }

    @Override
    public Object invoke(Object result) {
        TaskInfo item = (TaskInfo) result;
        Number value;
        switch (params.sort) {
            case SEEDERS:
                value = item.seeders;
                break;
            case LEECHERS:
                value = item.leechers;
                break;
            case SIZE:
                value = item.size;
                break;
            default:
                value = (Number) publishTimes.get(item);
                break;
        }
        if (value == null) {
            return Long.MAX_VALUE;
        }
        return params.descending ? -value.longValue() : value.longValue();
    }
}
