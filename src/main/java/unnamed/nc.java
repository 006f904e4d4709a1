package unnamed;

/**
 * Shrunk name shared by several library types: in TypedHolder the emoji span factory (only
 * checked for null there); elsewhere the supertype of the composer's empty-slot marker (BaseMarker);
 * F is Brush.verticalGradient.
 */
public class nc {
    /**
     * Brush.verticalGradient(colors): from the top (offset 0, 0) to the bottom edge (offset 0,
     * infinity).
     */
    public static Brush F(java.util.List colors) {
        return new GradientBrush(0L, Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xFFFFFFFFL, colors);
    }
}
