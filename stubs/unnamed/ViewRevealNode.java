package unnamed;

/**
 * Stand-in for Compose foundation: the bring-into-view responder node of a scrollable.
 */
public class ViewRevealNode extends ModifierNode {
    /**
     * The rectangle to reveal in the node's own space: the one the source gives, or the child's
     * whole size from the origin. Coordinates are not transformed (no layout engine).
     */
    public static Rect2 localRect(ViewRevealNode node, ProgressSink childCoordinates, BoundsSource boundsSource) {
        Object rect = boundsSource.invoke();
        if (rect instanceof Rect2) {
            return (Rect2) rect;
        }
        if (childCoordinates instanceof NodeCoordinator && ((NodeCoordinator) childCoordinates).coordinates != null) {
            long size = ((NodeCoordinator) childCoordinates).coordinates.k();
            return new Rect2(0.0F, 0.0F, (float) (int) (size >> 32), (float) (int) size);
        }
        return null;
    }
}
