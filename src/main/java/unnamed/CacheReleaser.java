/*
 * Releases references held in a ResourceCache. The keys map links each CacheKey to the SourceKey
 * it was registered under. count asks the cache for the references on this instance's sourceKey,
 * flush evicts the whole LRU cache rather than only this source, and release drops a mapping and
 * decrements the matching CacheItem's refCount.
 */
package unnamed;

import java.util.HashMap;

public final class CacheReleaser implements Releasable {
    public final ResourceCache cache;
    public final HashMap keys = new HashMap();
    public final SourceKey sourceKey;

    public CacheReleaser(ResourceCache cache, SourceKey sourceKey) {
        this.cache = cache;
        this.sourceKey = sourceKey;
    }

    @Override
    public final synchronized int count() {
        return this.cache.referenceCount(this.sourceKey);
    }

    public final synchronized void flush() {
        this.cache.lruCache.evictAll();
    }

    public final void release(CacheKey cacheKey) {
        SourceKey key = (SourceKey) this.keys.remove(cacheKey);
        // A CacheKey with no mapping gives null and throws NullPointerException here, so releasing
        // the same key twice fails.
        key.getClass();
        CacheItem cacheItem = (CacheItem) this.cache.entries.get(key);
        if (cacheItem != null) {
            // The decrement locks on the item itself, not on this releaser, and is skipped when
            // the cache has no entry.
            synchronized (cacheItem) {
                cacheItem.refCount--;
            }
        }
    }
}
