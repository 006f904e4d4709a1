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

    /** Int.toDp: whole pixels as dp. */
    default float toDp(int px) {
        return px / getDensity();
    }

    /** Float.toDp: pixels as dp. */
    default float toDpFromPx(float px) {
        return px / getDensity();
    }

    /** Dp.toPx under the name UnitDensity gives it. */
    default float toPxFromSp(float dp) {
        return toPx(dp);
    }

    /** Size.toDpSize: a packed pixel size as a packed size in dp. */
    default long toDpFromSp(long size) {
        return TextHelper.defaultToDpFromSp(size, this);
    }

    /** TextUnit.toDp (Compose's FontScaling): a size in sp as dp. */
    default float toSpFromSp(long sp) {
        return TextHelper.defaultToSpFromSp(sp, this);
    }

    /** DpSize.toSize: a packed size in dp as a packed pixel size. */
    default long toPxFromLong(long dpSize) {
        return TextHelper.defaultToPxFromLong(dpSize, this);
    }

    /** TextUnit.toPx: a size in sp as pixels. */
    default float toSpFromLong(long sp) {
        return TextHelper.defaultToSpFromLong(sp, this);
    }

    /** toPx(dp) under its shrunk name. */
    default float S(float dp) {
        return toPx(dp);
    }
}
