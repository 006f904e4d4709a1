package unnamed;

/**
 * Stand-in for Compose UI graphics: ends a withTransform block.
 */
public final class CanvasStates {
    private CanvasStates() {
    }

    /** Restores the canvas saved before the transform and the size it had. */
    public static void restore(MultiRoleHost context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
