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

    /** A length in dp as whole pixels; an infinite length stays the largest int. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** A text size in sp (TextUnitValues) as pixels. */
    default float toPx(long sp) {
        return TextUnitValues.value(sp) * getFontScale() * getDensity();
    }

    /** A length in pixels as a text size in sp. */
    default long toSp(float px) {
        return TextUnitValues.sp(px / (getFontScale() * getDensity()));
    }

    /** toPx(dp) under its shrunk name. */
    default float S(float dp) {
        return toPx(dp);
    }
}
