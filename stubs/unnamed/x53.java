package unnamed;

/**
 * Stand-in for Compose UI text: TextRange, a start and an end packed into a long (start in the
 * high 32 bits). The statics read a packed range: e its lower bound, f its upper bound, g whether
 * it is collapsed, h its text.
 */
public final class x53 {
    public final long a;

    public x53(long packed) {
        this.a = packed;
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    public static int e(long packed) {
        return Math.min(start(packed), end(packed));
    }

    public static int f(long packed) {
        return Math.max(start(packed), end(packed));
    }

    public static boolean g(long packed) {
        return start(packed) == end(packed);
    }

    public static String h(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x53 && ((x53) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return h(this.a);
    }
}
