package unnamed;

/**
 * Stand-in for Compose foundation: BoxWithConstraintsScope, the measure scope and the
 * constraints its content is composed under.
 */
public final class ItemConstraints {
    public final ItemListSource scope;
    public final long constraints;

    public ItemConstraints(ItemListSource scope, long constraints) {
        this.scope = scope;
        this.constraints = constraints;
    }
}
