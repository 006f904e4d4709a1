package unnamed;

/**
 * Stand-in for Compose UI graphics: Color, boxed (the packed value: in the sRGB space, ARGB in the
 * high 32 bits and colour space id 0 in the low 6 bits; 16 is Color.Unspecified).
 */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    /** Material 3's default surface (#FEF7FF) and onSurface (#1D1B20), the settings cards' default colours. */
    public static final long BACKGROUND_COLOR = 0xFFFEF7FFL << 32;
    public static final long CONTENT_COLOR = 0xFF1D1B20L << 32;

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

    /**
     * Color.alpha of a packed colour, 0 to 1 (SettingsSectionsKt scales a tile's transparency by
     * it under the name luminanceOf).
     */
    public static float luminanceOf(long color) {
        return (color & 63L) == 0L ? ((color >>> 56) & 0xFF) / 255.0F : ((color >>> 6) & 0x3FF) / 1023.0F;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }
}
