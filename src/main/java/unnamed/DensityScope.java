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

    /** A length in dp as pixels at the current density. */
    default float toPx(float dp) {
        return getCurrentDensity().toPx(dp);
    }

    /** A length in pixels as dp at the current density. */
    default float toDp(int px) {
        return px / getCurrentDensity().getDensity();
    }
}
