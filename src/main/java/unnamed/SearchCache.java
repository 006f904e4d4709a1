package unnamed;

import android.util.LruCache;

/**
 * Recent Knaben answers, keyed by query, offset and search options; TrackerSearch keeps each with
 * the time it was fetched and reuses it for five minutes.
 */
public final class SearchCache {
    /** At most 32 answers; the least recently used one goes first. */
    public static final LruCache ENTRIES = new LruCache(32);

    private SearchCache() {
    }
}
