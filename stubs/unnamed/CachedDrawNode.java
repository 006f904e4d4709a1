package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI: CacheDrawModifierNodeImpl, the node of drawWithCache: onBuildCache
 * builds the cached drawing in cacheScope. No drawing is rebuilt, so nothing asks it to draw yet.
 */
public final class CachedDrawNode extends ModifierNode {
    public final DrawContext cacheScope;
    public final Function1 onBuildCache;

    public CachedDrawNode(DrawContext cacheScope, Function1 onBuildCache) {
        this.cacheScope = cacheScope;
        this.onBuildCache = onBuildCache;
    }
}
