package unnamed;

/**
 * Stand-in for Compose UI: SemanticsModifierNode, a modifier node that writes semantics
 * properties to a receiver. The flags say whether it redraws on its own, clears or merges its
 * children's semantics and changes the bounds; all are off unless a node says otherwise.
 */
public interface SemanticsModifierNode {
    void applySemantics(SemanticsReceiver receiver);

    default boolean autoInvalidates() {
        return false;
    }

    default boolean clearsChildSemantics() {
        return false;
    }

    default boolean mergesChildSemantics() {
        return false;
    }

    default boolean affectsBounds() {
        return false;
    }
}
