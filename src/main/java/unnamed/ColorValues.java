package unnamed;

/**
 * Compose's packed Color (a 64-bit value) as the Java code handles it. sRGB colors keep ARGB in
 * the high 32 bits and color space id 0 in the low 6 bits; other spaces keep red, green and blue as
 * 16-bit half floats, a 10-bit alpha and the color space id.
 */
public abstract class ColorValues {
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long BLACK = 0xFF000000L << 32;
    // The launcher's foreground color: outline icons are drawn in it before tinting, and focus
    // overlays use it at low alpha.
    public static final long baseColor = WHITE;
    // Transparent black in the "None" color space (id 16): the "no color given" marker.
    public static final long UNSPECIFIED = 16L;

    // Names of Compose's predefined color spaces, by id.
    private static final String[] SPACE_NAMES = {
        "sRGB IEC61966-2.1", "sRGB IEC61966-2.1 (Linear)", "scRGB-nl IEC 61966-2-2:2003",
        "scRGB IEC 61966-2-2:2003", "Rec. ITU-R BT.709-5", "Rec. ITU-R BT.2020-1",
        "SMPTE RP 431-2-2007 DCI (P3)", "Display P3", "NTSC (1953)", "SMPTE-C RGB", "Adobe RGB (1998)",
        "ROMM RGB ISO 22028-2:2013", "SMPTE ST 2065-1:2012 ACES", "Academy S-2014-004 ACEScg",
        "Generic XYZ", "Generic L*a*b*", "None", "Oklab"
    };

    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    /** The hash of the packed value, as Kotlin's ULong gives it. */
    public static int colorHash(long color) {
        return Long.hashCode(color);
    }

    /** Same color with another alpha (0..1), as Color.copy(alpha = ...). */
    public static long withAlpha(float alpha, long color) {
        float a = Math.max(0f, Math.min(1f, alpha));
        if ((color & 63L) == 0L) {
            long alphaByte = (long) (int) (a * 255.0f + 0.5f);
            return (color & 0x00FFFFFF00000000L) | (alphaByte << 56);
        }
        long alphaBits = (long) (int) (a * 1023.0f + 0.5f);
        return (color & ~(0x3FFL << 6)) | (alphaBits << 6);
    }

    /** Text as Compose's Color.toString: "Color(red, green, blue, alpha, color space name)". */
    public static String colorToString(long color) {
        int space = (int) (color & 63L);
        float red;
        float green;
        float blue;
        float alpha;
        if (space == 0) {
            alpha = ((color >>> 56) & 255L) / 255.0f;
            red = ((color >>> 48) & 255L) / 255.0f;
            green = ((color >>> 40) & 255L) / 255.0f;
            blue = ((color >>> 32) & 255L) / 255.0f;
        } else {
            red = halfToFloat((int) ((color >>> 48) & 0xFFFFL));
            green = halfToFloat((int) ((color >>> 32) & 0xFFFFL));
            blue = halfToFloat((int) ((color >>> 16) & 0xFFFFL));
            alpha = ((color >>> 6) & 0x3FFL) / 1023.0f;
        }
        String name = space < SPACE_NAMES.length ? SPACE_NAMES[space] : "ColorSpace#" + space;
        return "Color(" + red + ", " + green + ", " + blue + ", " + alpha + ", " + name + ")";
    }

    // IEEE 754 half precision to float.
    private static float halfToFloat(int half) {
        int sign = (half >>> 15) & 1;
        int exponent = (half >>> 10) & 0x1F;
        int mantissa = half & 0x3FF;
        float value;
        if (exponent == 0) {
            value = mantissa * (1.0f / (1 << 24));
        } else if (exponent == 31) {
            value = mantissa == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            value = Float.intBitsToFloat(((exponent + 112) << 23) | (mantissa << 13));
        }
        return sign == 0 ? value : -value;
    }
}
