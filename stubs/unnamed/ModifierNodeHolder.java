package unnamed;

/**
 * Stand-in for Compose UI: ObserverNodeOwnerScope, the key under which an observer node's reads
 * are observed; it stays valid while the node is attached.
 */
public final class ModifierNodeHolder {
    public final ModifierOwner observerNode;

    public ModifierNodeHolder(ModifierOwner observerNode) {
        this.observerNode = observerNode;
    }

    public final boolean isValidOwnerScope() {
        return ((ModifierNode) observerNode).node.isAttached;
    }
}
