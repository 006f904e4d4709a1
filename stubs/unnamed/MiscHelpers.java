package unnamed;

/**
 * Stand-in for Compose foundation: LazyLayoutPinnableItem, and Kotlin's coroutineScope as the drag
 * node calls it. The item content is composed in a
 * group keyed by the item key, so an item keeps its remembered state when it moves.
 */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    /** Kotlin's coroutineScope { block }: runs block in a child scope and waits for its children. */
    public static Object runInScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static void pinnableItem(Object key, int index, Object pinnedItems, ComposableLambda2 content, Composer composer, int changed) {
        composer.startMovableGroup(-1, key);
        content.invoke(composer, 0);
        composer.endGroup();
    }
}
