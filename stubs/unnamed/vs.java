package unnamed;

/**
 * Stand-in for Compose UI graphics: Color, a packed colour value (as Compose packs sRGB colours:
 * ARGB in the high 32 bits). g is Color.Transparent.
 */
public final class vs {
    public static final long g = 0L;

    public final long a;

    public vs(long value) {
        this.a = value;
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
