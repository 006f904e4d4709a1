package unnamed;

/**
 * Stand-in for Compose UI: Shape, which gives the outline of a size in a layout direction.
 */
public interface ShapeSpec {
    Outline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
