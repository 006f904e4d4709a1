package unnamed;

/**
 * Stand-in for Compose UI graphics: Shadow, a text shadow's color, offset (x and y float bits,
 * x high) and blur radius.
 */
public final class PackedValue {
    /** No shadow: Compose's Shadow.None, opaque black with no offset and no blur. */
    public static final PackedValue DEFAULT = new PackedValue(0.0F, 0xFF00000000000000L, 0L);

    public final float blurRadius;
    public final long color;
    public final long offset;

    public PackedValue(float blurRadius, long color, long offset) {
        this.blurRadius = blurRadius;
        this.color = color;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PackedValue)) {
            return false;
        }
        PackedValue o = (PackedValue) other;
        return o.color == color && o.offset == offset && o.blurRadius == blurRadius;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }
}
