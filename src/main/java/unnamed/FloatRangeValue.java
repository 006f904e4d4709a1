package unnamed;

/**
 * Kotlin's ClosedFloatingPointRange of Float (start..endInclusive); empty when start is not below
 * or equal to endInclusive, which includes NaN bounds.
 */
public final class FloatRangeValue {
    public final float start;
    public final float endInclusive;

    public FloatRangeValue(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean isEmpty() {
        return !(start <= endInclusive);
    }

    /** The range's order: a <= b. */
    public static boolean lessOrEqual(Comparable a, Comparable b) {
        return a.compareTo(b) <= 0;
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
