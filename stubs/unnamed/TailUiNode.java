package unnamed;

/**
 * Stand-in for Compose UI: the sentinel node at the tail of a layout node's modifier chain.
 */
public final class TailUiNode extends ModifierNode {
    @Override
    public String toString() {
        return "<tail>";
    }
}
