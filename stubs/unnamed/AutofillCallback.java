package unnamed;

/**
 * Stand-in for Compose UI autofill: told when focus moves from one node (oldNodes, null if none)
 * to another (newNodes, null if none).
 */
public interface AutofillCallback {
    void updateTrackedViews(NodeSet oldNodes, NodeSet newNodes);
}
