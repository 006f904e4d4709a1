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

    /** Measure/place state; only the z-index given at placement is kept (no layout is done). */
    public static final class MeasureState {
        public float zOrder;
    }

    public static final class LayoutState {
        public final MeasureState measureState = new MeasureState();
    }

    public final LayoutState layoutState = new LayoutState();

    /**
     * Order in which the parent placed this node: children are placed in child order here.
     * Integer.MAX_VALUE when not placed, as Compose does.
     */
    public int getOrderIndex() {
        if (!placed) {
            return Integer.MAX_VALUE;
        }
        if (parent == null) {
            return 0;
        }
        MutableVector siblings = parent.children;
        for (int i = 0; i < siblings.size; i++) {
            if (siblings.content[i] == this) {
                return i;
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Compose's LayoutNode.invalidateSemantics. The stand-in keeps no semantics tree, so there is
     * nothing cached to drop.
     */
    public void dispose() {
    }
}
