package unnamed;

/**
 * Stand-in for Compose foundation: LazyLayoutMeasureScopeImpl, what a lazy layout measures its
 * items with: the item provider (slots), the factory of item content, the subcomposition that
 * turns content into measurables (transformer), the measurables already composed per index
 * (cache) and the measure scope (layout direction).
 */
public final class LayoutMeasureScope {
    public final IndexedSlots slots;
    public final ItemContentFactory factory;
    public final SubcomposeScope transformer;
    public final LayoutContext measureScope;
    public final IntMap cache = new IntMap();

    public LayoutMeasureScope(IndexedSlots slots, ItemContentFactory factory, SubcomposeScope transformer, LayoutContext measureScope) {
        this.slots = slots;
        this.factory = factory;
        this.transformer = transformer;
        this.measureScope = measureScope;
    }
}
