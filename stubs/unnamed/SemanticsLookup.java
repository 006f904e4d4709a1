package unnamed;

/**
 * Stand-in for Compose UI semantics: finds the semantics node of a changed layout node.
 */
public final class SemanticsLookup {
    private SemanticsLookup() {
    }

    public static SemanticsNode getNode(NodeSet nodes) {
        return nodes.node;
    }
}
