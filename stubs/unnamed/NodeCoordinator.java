package unnamed;

/**
 * Stand-in for Compose UI: NodeCoordinator, the coordinator of a layout node's modifier chain.
 * wrapped is the next coordinator inward; coordinates are what layout callbacks receive.
 */
public class NodeCoordinator extends ProgressSink {
    public LayoutNode layoutNode;
    public NodeCoordinator wrapped;
    public ModifierNode tail;
    public LayoutCoordinates coordinates;

    public ModifierNode getTail() {
        return tail;
    }

    /**
     * The bounds of child relative to this coordinator. No layout engine measures the stand-in's
     * nodes, so every coordinator covers no area.
     */
    public Rect2 boundsOf(ProgressSink child, boolean clip) {
        return Rect2.ZERO;
    }

    /** The bounds in the root after clipping; empty for the same reason. */
    public Rect2 visibleBounds() {
        return Rect2.ZERO;
    }
}
