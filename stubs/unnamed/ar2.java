package unnamed;

/**
 * Stand-in for Compose UI geometry: a boxed Size (two float bit patterns, width high, height low)
 * under its shrunk name.
 */
public final class ar2 {
    public final long a;

    public ar2(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ar2 && ((ar2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
