package unnamed;

/**
 * Stand-in for Compose UI graphics: DrawTransform, transforms of a DrawContext applied to its
 * Android canvas; inset also shrinks the drawing size.
 */
public final class Canvas2 {
    public final MultiRoleHost context;
    /**
     * The same shrunk name stands for other small classes, told apart by kind: 0 the draw
     * transform above; 20 a set of layout nodes waiting for remeasure or relayout (Compose's
     * DepthSortedSet), kept in items; 10 a helper of an owner (a SnapshotPool); 30 a DrawResult,
     * the draw block a cache draw scope recorded, kept in owner; 1 AndroidX core's
     * AccessibilityNodeProviderCompat over the platform AccessibilityNodeProvider kept in owner.
     */
    public final int kind;
    public final OrderedSet2 items;
    public final Object owner;

    public Canvas2(MultiRoleHost context) {
        this.context = context;
        this.kind = 0;
        this.items = null;
        this.owner = null;
    }

    public Canvas2(int kind) {
        this(kind, null);
    }

    public Canvas2(int kind, Object owner) {
        this.context = null;
        this.kind = kind;
        this.owner = owner;
        this.items = kind == 20 ? new OrderedSet2() : null;
    }

    /** Kind 20: queues a node (a node already queued stays where it is). */
    public final void add(Object node) {
        this.items.add(node);
    }

    /** Moves the origin by (left, top) and shrinks the size by left+right and top+bottom. */
    public final void inset(float left, float top, float right, float bottom) {
        context.getCanvas().translate(left, top);
        long size = context.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32)) - (left + right);
        float height = Float.intBitsToFloat((int) (size & 4294967295L)) - (top + bottom);
        context.setSize(((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L));
    }

    /** Moves the origin by (dx, dy). */
    public final void translate(float dx, float dy) {
        context.getCanvas().translate(dx, dy);
    }

    /** Scales around pivot (two float bit patterns, x high, y low). */
    public final void scale(float scaleX, float scaleY, long pivot) {
        context.getCanvas().scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    /** Kind 1: the node of a virtual view, wrapped; null when the provider has none. */
    public final AccessibilityNodeWrapper getNode(int virtualViewId) {
        android.view.accessibility.AccessibilityNodeInfo info = ((android.view.accessibility.AccessibilityNodeProvider) this.owner).createAccessibilityNodeInfo(virtualViewId);
        return info == null ? null : new AccessibilityNodeWrapper(info);
    }

    /** Kind 1: the node holding the given focus (input or accessibility), wrapped; null if none. */
    public final AccessibilityNodeWrapper getFocusedNode(int focus) {
        android.view.accessibility.AccessibilityNodeInfo info = ((android.view.accessibility.AccessibilityNodeProvider) this.owner).findFocus(focus);
        return info == null ? null : new AccessibilityNodeWrapper(info);
    }

    /** Kind 1: lets the provider add the extra data asked for by key to a virtual view's node. */
    public final void addExtraData(int virtualViewId, AccessibilityNodeWrapper node, String extraDataKey, android.os.Bundle arguments) {
        ((android.view.accessibility.AccessibilityNodeProvider) this.owner).addExtraDataToAccessibilityNodeInfo(virtualViewId, node.info, extraDataKey, arguments);
    }

    /** Kind 1: performs an action on a virtual view; true when the provider handled it. */
    public final boolean performAction(int virtualViewId, int action, android.os.Bundle arguments) {
        return ((android.view.accessibility.AccessibilityNodeProvider) this.owner).performAction(virtualViewId, action, arguments);
    }
}
