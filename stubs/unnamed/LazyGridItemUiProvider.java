package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: LazyListScope.
 */
public interface LazyGridItemUiProvider {
    /** Adds count items; key and contentType take an item index, itemContent composes an item. */
    void items(int count, Function1 key, Function1 contentType, ComposableLambda2 itemContent);
}
