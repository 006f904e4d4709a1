package unnamed;

/**
 * Stand-in for Compose UI: DelegatingNode, a modifier node that hands its work to a chain of
 * delegates starting at delegate.
 */
public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;

    /**
     * Compose's delegate(): the node joins the front of the delegate chain, is owned by this
     * node and shares its coordinator, attachment and node kinds.
     */
    public final ModifierNode addDelegate(ModifierNode delegateNode) {
        delegateNode.node = this;
        delegateNode.child = this.delegate;
        delegateNode.coordinator = this.coordinator;
        delegateNode.isAttached = this.isAttached;
        this.delegate = delegateNode;
        this.kindSet |= delegateNode.kindSet;
        return delegateNode;
    }
}
