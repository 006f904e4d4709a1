package unnamed;

import java.util.function.Supplier;

/**
 * Stand-in for Compose foundation: LazyLayoutItemContentFactory, the current items and the
 * content that composes one of them.
 */
public final class SlotProvider {
    public final Supplier itemsState;
    public final Object content;

    public SlotProvider(Supplier itemsState, Object content) {
        this.itemsState = itemsState;
        this.content = content;
    }
}
