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

        /** Whether some node of the chain has a kind bit of mask. */
        public boolean has(int mask) {
            return head != null && ((head.aggregateChildKindSet | head.kindSet) & mask) != 0;
        }

        /** Recomputes each node's aggregate kinds from the tail up, after the chain was reused. */
        public void resetState() {
            int aggregate = 0;
            for (ModifierNode node = tail; node != null; node = node.parent) {
                aggregate |= node.kindSet;
                node.aggregateChildKindSet = aggregate;
            }
        }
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

    /** Root of the lookahead pass the node takes part in; null when none (none is run here). */
    public LayoutNode lookaheadRoot;
    /** The Android view the node hosts (AndroidView); null for other nodes. */
    public InteropView interop;
    /** Set while the node waits deactivated in a reuse pool. */
    public boolean deactivated;
    /** True from creation until the node is first reused. */
    public boolean justCreated = true;
    public SemanticsConfig semanticsConfig;

    public SemanticsConfig semantics() {
        return semanticsConfig;
    }

    /** Adds child at index; it joins this node's owner, if any. */
    public void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        children.add(null);
        System.arraycopy(children.content, index, children.content, index + 1, children.size - 1 - index);
        children.content[index] = child;
        child.parent = this;
        if (owner != null) {
            child.attach(owner);
        }
    }

    /** Removes count children from index; they leave the owner. */
    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = (LayoutNode) children.removeAt(i);
            child.detach();
            child.parent = null;
        }
    }

    public void removeAll() {
        removeAt(0, children.size);
    }

    /** Moves count children from index from to index to, as Compose's LayoutNode.move does. */
    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            Object child = children.removeAt(fromIndex);
            children.add(null);
            System.arraycopy(children.content, toIndex, children.content, toIndex + 1, children.size - 1 - toIndex);
            children.content[toIndex] = child;
        }
    }

    private void attach(Owner owner) {
        this.owner = owner;
        this.isDetached = false;
        for (int i = 0; i < children.size; i++) {
            ((LayoutNode) children.content[i]).attach(owner);
        }
    }

    private void detach() {
        for (int i = 0; i < children.size; i++) {
            ((LayoutNode) children.content[i]).detach();
        }
        this.owner = null;
        this.isDetached = true;
        this.placed = false;
    }

    /**
     * Compose's rescheduleRemeasureOrRelayout. There is no layout engine here: a host view asks
     * Android for a new layout pass and redraw.
     */
    public static void requestRemeasure(LayoutNode node) {
        if (node.owner instanceof android.view.View) {
            android.view.View view = (android.view.View) node.owner;
            view.requestLayout();
            view.invalidate();
        }
    }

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
