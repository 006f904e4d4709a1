package unnamed;

/**
 * Provides a {@link Density} together with a size and a layout direction.
 */
public interface DensityScope {
    /**
     * The density in use.
     */
    Density getCurrentDensity();

    /**
     * The size, in pixels.
     */
    long getSize();

    /**
     * The layout direction.
     */
    LayoutDirection getLayoutDirection();
}
