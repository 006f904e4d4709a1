package unnamed;

/**
 * Stand-in for Compose UI semantics: the layout node whose semantics changed, as the semantics
 * owner hands it to its listeners.
 */
public final class NodeSet {
    public final SemanticsNode node;

    public NodeSet(SemanticsNode node) {
        this.node = node;
    }
}
