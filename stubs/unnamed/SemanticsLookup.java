package unnamed;

/**
 * Stand-in for Compose UI semantics: finds the semantics node of a focus target
 * (requireSemanticsInfo).
 */
public final class SemanticsLookup {
    private SemanticsLookup() {
    }

    public static SemanticsNode getNode(NodeSet nodes) {
        return nodes.node;
    }
}
