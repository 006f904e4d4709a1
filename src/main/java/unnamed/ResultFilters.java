package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * What a tracker's releases go through before the search screen gets them.
 */
public final class ResultFilters {
    private ResultFilters() {
    }

    /**
     * Keeps the releases of the kind chosen in params (All keeps every one; a release whose kind
     * could not be told is left out of the others). The order stays: the screen sorts by
     * params.sort itself.
     */
    public static List applyParams(List items, SearchParams params) {
        if (params.category == MediaCategory.All) {
            return items;
        }
        ArrayList kept = new ArrayList();
        for (Object item : items) {
            if (((TaskInfo) item).category == params.category) {
                kept.add(item);
            }
        }
        return kept;
    }

    /** Joins the releases of several requests into one list, each id once, the first one kept. */
    public static List merge(List items) {
        HashSet<String> seen = new HashSet<>();
        ArrayList merged = new ArrayList();
        for (Object item : items) {
            if (seen.add(((TaskInfo) item).id)) {
                merged.add(item);
            }
        }
        return merged;
    }
}
