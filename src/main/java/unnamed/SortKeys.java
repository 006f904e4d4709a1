package unnamed;

import java.util.Locale;
import java.util.Map;

/**
 * The keys tracker search results are sorted by (LambdaDispatcher kind 19): the chosen field of
 * each result, and the order used when the keys are equal or missing.
 */
public final class SortKeys {
    private SortKeys() {
    }

    /**
     * The result's value for the chosen sort field, or null when it has none. Newest reads the
     * publish times parsed beforehand (null for times that could not be parsed).
     */
    public static Long sortValue(SearchParams params, Map publishTimes, TaskInfo task) {
        switch (params.sort) {
            case SEEDERS:
                return task.seeders == null ? null : task.seeders.longValue();
            case LEECHERS:
                return task.leechers == null ? null : task.leechers.longValue();
            case SIZE:
                return task.size;
            default:
                return (Long) publishTimes.get(task);
        }
    }

    /** More seeders first, then by title, so equal keys keep a stable order. */
    public static int compare(TaskInfo left, TaskInfo right) {
        int leftSeeders = left.seeders == null ? -1 : left.seeders;
        int rightSeeders = right.seeders == null ? -1 : right.seeders;
        if (leftSeeders != rightSeeders) {
            return Integer.compare(rightSeeders, leftSeeders);
        }
        return left.title.toLowerCase(Locale.ROOT).compareTo(right.title.toLowerCase(Locale.ROOT));
    }
}
