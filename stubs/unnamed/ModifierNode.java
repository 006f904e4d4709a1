package unnamed;

/**
 * Stand-in for Compose UI: Modifier.Node. node is the node itself (or the delegating node that
 * owns a delegate); child is the next node in the chain; kindSet holds the node kind bits and
 * aggregateChildKindSet those of every node below it.
 */
public class ModifierNode implements DelegatableNode {
    public ModifierNode node = this;
    public ModifierNode child;
    /** The previous node in the chain (toward the head); null at the head. */
    public ModifierNode parent;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
    public NodeCoordinator coordinator;
    /** The scope its observed reads are keyed by (ObserverNodeOwnerScope), made on first use. */
    public ModifierNodeHolder observerHolder;

    /**
     * Reuse of the layout node, in three passes over the attached nodes: beforeReset on all, then
     * reset on all, then afterReset on all. Nodes that keep state for one use override reset.
     */
    public void beforeReset() {
    }

    public void reset() {
    }

    /** The node is detached until its reused layout node marks it attached again (refresh). */
    public void afterReset() {
        isAttached = false;
    }

    public void refresh() {
        isAttached = true;
    }
}
