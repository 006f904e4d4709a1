package unnamed;

/**
 * Stand-in for Compose UI: Shape, which gives the outline of a size in a layout direction.
 */
public interface ShapeSpec {
    Outline createOutline(long size, LayoutDirection layoutDirection, Density density);

    /** createOutline under the name the background node's outline read (TaskLambda kind 3) uses. */
    default Outline measure(long size, LayoutDirection layoutDirection, Density density) {
        return createOutline(size, layoutDirection, density);
    }
}
