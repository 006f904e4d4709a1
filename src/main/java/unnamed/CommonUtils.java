package unnamed;

/**
 * Kotlin comparison helpers as the Java code calls them.
 */
public abstract class CommonUtils {
    /** Modifier.clipToBounds. */
    public static Modifier2 clipToBounds(Modifier2 modifier) {
        return modifier.combine(new Modifier2.Element("clipToBounds"));
    }

    /** Compose's Color(0xAARRGGBB): the ARGB word in the high half of the packed sRGB value. */
    public static long colorOf(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Compares two values with null counted as smaller than anything else. */
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
