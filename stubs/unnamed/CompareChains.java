package unnamed;

/**
 * Stand-in for Guava's ComparisonChain start: a CompareChain begun from an already computed first
 * comparison.
 */
public final class CompareChains {
    private CompareChains() {
    }

    public static CompareChain startWith(int result) {
        return CompareChain.classify(result);
    }
}
