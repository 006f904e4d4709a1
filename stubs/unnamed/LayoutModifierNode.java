package unnamed;

/**
 * Stand-in for Compose UI: LayoutModifierNode, a modifier node that measures its content.
 */
public interface LayoutModifierNode extends DelegatableNode {
}
