package unnamed;

/**
 * Stand-in for Compose UI unit: TextUnitType boxed (0 unspecified, 4294967296 sp, 8589934592 em).
 */
public final class TextUnitKind {
    public final long type;

    public TextUnitKind(long type) {
        this.type = type;
    }

    public static boolean equalsType(long a, long b) {
        return a == b;
    }
}
