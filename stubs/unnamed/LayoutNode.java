package unnamed;

/**
 * Stand-in for Compose UI: LayoutNode, one node of the UI tree with its modifier chain (nodes)
 * and children.
 */
public class LayoutNode {
    /** The modifier chain; head is its outermost node. */
    public static final class Nodes {
        public ModifierNode head;
        /** Its innermost node, where a walk coming up from a child layout node starts. */
        public ModifierNode tail;
    }

    public final Nodes nodes = new Nodes();
    public final MutableVector children = new MutableVector(new LayoutNode[16]);
    public Owner owner;
    public boolean isDetached = true;
    public boolean placed;
    public int semanticsId;
    /** What the node setters set (measure policy, locals, modifier, key hash). */
    public final java.util.Map<String, Object> values = new java.util.HashMap<>();

    /** The layout node this one is a child of; null at the root. */
    public LayoutNode parent;

    public LayoutNode parentNode() {
        return parent;
    }

    public MutableVector getChildren() {
        return children;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public boolean isPlaced() {
        return placed;
    }
}
