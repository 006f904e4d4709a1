package unnamed;

/**
 * Stand-in for Compose UI graphics: Color, a packed ARGB long (ARGB in the high 32 bits), boxed
 * for composition locals and savers, with the static helpers of the inline class (equals,
 * hashCode, toString of the packed value).
 */
public final class TimeConstants {
    public final long value;

    public TimeConstants(long value) {
        this.value = value;
    }

    public static boolean sameLong(long a, long b) {
        return a == b;
    }

    public static boolean equalsLong(long a, long b) {
        return a == b;
    }

    public static int hashLong(long a) {
        return Long.hashCode(a);
    }

    public static int hash(long a) {
        return Long.hashCode(a);
    }

    /** Color.toString: the ARGB of the packed value in hexadecimal. */
    public static String longToString(long packed) {
        return "Color(0x" + Long.toHexString(packed >>> 32) + ")";
    }

    public static String describe(long packed) {
        return longToString(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimeConstants && ((TimeConstants) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return longToString(value);
    }
}
