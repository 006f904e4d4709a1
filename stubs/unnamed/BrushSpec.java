package unnamed;

/**
 * Stand-in for Compose UI: a solid cursor brush; color is packed, 16 meaning unspecified.
 */
public final class BrushSpec {
    public final long color;

    public BrushSpec(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrushSpec && ((BrushSpec) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
