package unnamed;

/**
 * Stand-in for Compose foundation: RoundedCornerShape(radius in dp) under its shrunk name.
 */
public final class ui2 {
    private ui2() {
    }

    public static Shape a(float radius) {
        return Shapes.rounded(radius);
    }
}
