package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI: CacheDrawModifierNodeImpl, the node of drawWithCache: callback (the
 * onBuildDrawCache block) builds the cached drawing in cacheScope. No drawing is rebuilt, so nothing
 * asks it to draw yet.
 */
public final class CachedDrawNode extends ModifierNode {
    public final DrawContext cacheScope;
    public Function1 callback;

    public CachedDrawNode(DrawContext cacheScope, Function1 onBuildCache) {
        this.cacheScope = cacheScope;
        this.callback = onBuildCache;
    }

    /** invalidateDrawCache: a new block drops the drawing built by the old one. */
    public final void onUpdate() {
        cacheScope.drawResult = null;
    }
}
