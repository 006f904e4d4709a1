package unnamed;

/**
 * Stand-in for Compose foundation: LazyLayoutPinnableItem. The item content is composed in a
 * group keyed by the item key, so an item keeps its remembered state when it moves.
 */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    public static void pinnableItem(Object key, int index, Object pinnedItems, ComposableLambda2 content, Composer composer, int changed) {
        composer.startMovableGroup(-1, key);
        content.invoke(composer, 0);
        composer.endGroup();
    }
}
