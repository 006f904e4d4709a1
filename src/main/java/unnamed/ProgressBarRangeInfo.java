/*
 * Immutable value made of a current position, a float range and a step count. The constructor
 * rejects a NaN position. Equality and hashing cover all three fields. ZERO is a position of 0 in
 * the range 0..0 with no steps.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ProgressBarRangeInfo {

    public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(0.0f, 0, RangesKt.rangeTo(0.0f, 0.0f));
    public final float current;

    public final ClosedFloatingPointRange range;

    public final int steps;


    /**
     * The fields are assigned before the NaN check. If fail were to return, throw null would still
     * end construction with a NullPointerException.
     */
    public ProgressBarRangeInfo(float current, int steps, ClosedFloatingPointRange range) {
        this.current = current;
        this.range = range;
        this.steps = steps;
        if (Float.isNaN(current)) {
            CoroutineCheck.fail("current must not be NaN");
            throw null;
        }
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProgressBarRangeInfo)) return false;
        ProgressBarRangeInfo that = (ProgressBarRangeInfo) obj;
        // Positions are compared with !=, so NaN never reaches this line because the constructor
        // rejects it.
        if (current != that.current) return false;
        if (!Equality.areEqual(range, that.range)) return false;
        if (steps != that.steps) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash mixes the position's bits, then the range, then the step count, each time
        // multiplying by 31.
        int result = Float.floatToIntBits(current);
        result = 31 * result + range.hashCode();
        return 31 * result + steps;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(current).append(", range=").append(range);
        sb.append(", steps=").append(steps).append(')');
        return sb.toString();
    }
}
