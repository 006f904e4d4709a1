package unnamed;

/**
 * Stand-in for Compose UI: SemanticsModifierNode, a modifier node that gives its layout node
 * semantics.
 */
public interface LayoutHost extends DelegatableNode {
}
