package unnamed;

/**
 * Stand-in for Compose UI: Density, pixels per dp and the font scale.
 */
public interface Density {
    float getDensity();

    float getFontScale();

    /** A length in dp as pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** toPx(dp) under its shrunk name. */
    default float S(float dp) {
        return toPx(dp);
    }
}
