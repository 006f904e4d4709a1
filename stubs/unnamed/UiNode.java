package unnamed;

/**
 * Stand-in for Compose UI: LayoutNode, a node of the UI tree with its semantics id, semantics
 * properties, children and owner (the host view; null once detached). No layout is done here.
 */
public final class UiNode {
    /** NodeChain: the modifier chain of the node; only its outer coordinator is read here. */
    public static final class NodeChain {
        public final CoordinatorNode outerCoordinator = new CoordinatorNode();
    }

    public final int semanticsId;
    public final NodeChain nodeChain = new NodeChain();
    public final SemanticsChildren children = new SemanticsChildren();
    public SemanticsConfig semanticsConfig;
    public UiNode parent;
    public Object owner;

    public UiNode(int semanticsId) {
        this.semanticsId = semanticsId;
    }

    public final SemanticsConfig semanticsConfig() {
        return semanticsConfig;
    }

    public final SemanticsChildren children() {
        return children;
    }

    public final Object owner() {
        return owner;
    }

    public final void addChild(UiNode child) {
        child.parent = this;
        child.owner = owner;
        children.items.add(child);
    }
}
