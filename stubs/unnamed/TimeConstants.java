package unnamed;

/**
 * Stand-in for Compose UI graphics: a Color value (packed ARGB long) boxed for a composition local.
 */
public final class TimeConstants {
    public final long value;

    public TimeConstants(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimeConstants && ((TimeConstants) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
