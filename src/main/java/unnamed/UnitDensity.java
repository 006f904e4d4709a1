/*
 * A Density with density and font scale both fixed at 1, so the float conversions written here
 * return their input unchanged. The long-based conversions and rounding go to TextHelper defaults,
 * which receive this instance.
 */
package unnamed;

public final class UnitDensity implements Density {
    @Override
    public final long toSp(float f) {
        // Dividing by density 1 first passes f to TextHelper unchanged, so 24f stays 24f.
        return TextHelper.defaultToSp(toDpFromPx(f), this);
    }

    @Override
    public final float toDp(int i) {
        // An int in pixels becomes the same value as a float, so 3 gives 3.0f.
        return i / getDensity();
    }

    @Override
    public final float toDpFromPx(float f) {
        return f / getDensity();
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }

    @Override
    public final float toPxFromSp(float f) {
        return 1.0f * f;
    }

    @Override
    public final int roundToPx(float f) {
        return TextHelper.defaultRoundToPx(f, this);
    }

    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final long toDpFromSp(long j) {
        return TextHelper.defaultToDpFromSp(j, this);
    }

    @Override
    public final float toSpFromSp(long j) {
        return TextHelper.defaultToSpFromSp(j, this);
    }

    @Override
    public final long toPxFromLong(long j) {
        return TextHelper.defaultToPxFromLong(j, this);
    }

    @Override
    public final float toSpFromLong(long j) {
        return TextHelper.defaultToSpFromLong(j, this);
    }
}
