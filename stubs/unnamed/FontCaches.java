package unnamed;

import android.util.LruCache;

/**
 * Stand-in for Compose UI text: the process-wide TypefaceRequestCache: a lock (second) and an
 * LRU map of 16 typeface requests to their results (third).
 */
public final class FontCaches {
    public static final ObjectTriple SHARED = new ObjectTriple(null, new SyncLock(0), new LruCache(16));

    private FontCaches() {
    }
}
