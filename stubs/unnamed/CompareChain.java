package unnamed;

import java.util.Comparator;

/**
 * Stand-in for Guava's ComparisonChain: compares pairs in turn until one pair differs; that pair
 * decides and later comparisons are skipped. START is the chain before any difference.
 */
public final class CompareChain {
    public static final CompareChain START = new CompareChain(0);
    public static final CompareChain LESS = new CompareChain(-1);
    public static final CompareChain GREATER = new CompareChain(1);

    private final int outcome;

    private CompareChain(int outcome) {
        this.outcome = outcome;
    }

    /** The chain after a comparison that gave result. */
    public static CompareChain classify(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : START;
    }

    public final CompareChain compareInts(int left, int right) {
        return this.outcome != 0 ? this : classify(Integer.compare(left, right));
    }

    public final CompareChain compare(int left, int right) {
        return compareInts(left, right);
    }

    /** false sorts before true (Guava's compareFalseFirst). */
    public final CompareChain compareFlags(boolean left, boolean right) {
        return this.outcome != 0 ? this : classify(Boolean.compare(left, right));
    }

    public final CompareChain compare(boolean left, boolean right) {
        return compareFlags(left, right);
    }

    public final CompareChain compareBy(Object left, Object right, Comparator comparator) {
        return this.outcome != 0 ? this : classify(comparator.compare(left, right));
    }

    /** -1, 0 or 1. */
    public final int result() {
        return this.outcome;
    }
}
