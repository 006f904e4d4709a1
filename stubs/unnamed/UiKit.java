package unnamed;

/**
 * Stand-in for Compose UI: mutableIntStateOf for the search screen, and the helpers of Modifier.Node walks (DelegatableNode.requireLayoutNode,
 * the MutableVector stack of a walk).
 */
public final class UiKit {
    private UiKit() {
    }

    /**
     * mutableIntStateOf(0): a counter state starting at 0. The search screen casts it to IntState,
     * so it is one.
     */
    public static androidx.compose.runtime.MutableIntState intState() {
        return new IntState(0);
    }

    /** The layout node whose modifier chain holds node; the node must be attached. */
    public static LayoutNode requireLayoutNode(DelegatableNode node) {
        NodeCoordinator coordinator = ((ModifierNode) node).node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.layoutNode;
    }

    /** The last node pushed on stack, or null when there is no stack or it is empty. */
    public static ModifierNode popNode(MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /**
     * Pushes the head node of each child layout node of node's layout node, last child first, so
     * that popping visits the children in order.
     */
    public static void addChildren(MutableVector branches, ModifierNode node) {
        MutableVector children = requireLayoutNode(node).children;
        for (int i = children.size - 1; i >= 0; i--) {
            branches.add(((LayoutNode) children.content[i]).nodes.head);
        }
    }
}
