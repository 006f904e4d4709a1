package unnamed;

/**
 * Stand-in for Compose foundation: LazyLayoutMeasureScope, the items and the measure scope.
 */
public final class SlotRequest {
    public final SlotProvider provider;
    public final ItemListSource scope;

    public SlotRequest(SlotProvider provider, ItemListSource scope) {
        this.provider = provider;
        this.scope = scope;
    }
}
