package unnamed;

/**
 * Kotlin comparison helpers as the Java code calls them.
 */
public abstract class CommonUtils {
    /** Modifier.clipToBounds. */
    public static Modifier2 clipToBounds(Modifier2 modifier) {
        return modifier.combine(new Modifier2.Element("clipToBounds"));
    }

    /** Compares two values with null counted as smaller than anything else. */
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
