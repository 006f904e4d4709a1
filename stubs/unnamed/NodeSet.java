package unnamed;

/**
 * Stand-in for Compose UI focus: a focus target node, as the focus owner hands it to listeners,
 * with the semantics node it belongs to.
 */
public final class NodeSet {
    public final SemanticsNode node;

    public NodeSet(SemanticsNode node) {
        this.node = node;
    }
}
