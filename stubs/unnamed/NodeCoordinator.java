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
}
