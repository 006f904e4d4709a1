package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose foundation: LazyLayoutItemContentFactory, which gives the composable
 * content of the item at index (with its content type and key).
 */
public interface ItemContentFactory {
    Function2 create(int index, Object contentType, Object key);
}
