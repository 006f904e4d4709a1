package unnamed;

/**
 * Stand-in for Compose UI graphics: Color, a packed colour value (as Compose packs sRGB colours:
 * ARGB in the high 32 bits). g is Color.Transparent.
 */
public final class vs {
    public static final long g = 0L;
    /** Color.Black and Color.White. */
    public static final long b = ColorValues.BLACK;
    public static final long d = ColorValues.WHITE;

    public final long a;

    public vs(long value) {
        this.a = value;
    }

    /** Color.copy(alpha): the colour with another alpha (0..1). */
    public static long b(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof vs && ((vs) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
