package unnamed;

/**
 * Stand-in for Compose UI graphics: Color, boxed (the packed value: in the sRGB space, ARGB in the
 * high 32 bits and colour space id 0 in the low 6 bits; 16 is Color.Unspecified).
 */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** TextForegroundStyle.color: a text's foreground of this one colour. */
    public long getColor() {
        return value;
    }

    /** Color equality: the packed values match. */
    public static boolean sameColor(long a, long b) {
        return a == b;
    }

    /** The id of the colour's space (0 for sRGB). */
    public static int colorSpaceOf(long color) {
        return (int) (color & 0x3FL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
