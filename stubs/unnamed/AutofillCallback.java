package unnamed;

/**
 * Stand-in for Compose UI autofill: told when the semantics of a layout node change.
 */
public interface AutofillCallback {
    void updateTrackedViews(NodeSet oldNodes, NodeSet newNodes);
}
