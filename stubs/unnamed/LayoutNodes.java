package unnamed;

/**
 * Stand-in for Compose UI: layout node helpers.
 */
public abstract class LayoutNodes {
    public static Owner requireOwner(LayoutNode node) {
        Owner owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
