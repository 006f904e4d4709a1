package unnamed;

/**
 * Stand-in for Compose UI: ModifierNodeElement, a modifier element that makes its node (create)
 * and brings an existing node up to date (update). Equal elements keep their node; the stand-in
 * keeps the element in the modifier chain and lays nothing out.
 */
public abstract class ModifierNodeElement<N extends ModifierNode> implements Modifier2 {
    public abstract N create();

    public abstract void update(N node);
}
