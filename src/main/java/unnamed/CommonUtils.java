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

    /** scope.launch(block) with Kotlin's default mask, as a21.L. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return a21.L(scope, context, block, mask);
    }

    /** Compares two values with null counted as smaller than anything else. */
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** Modifier.padding(horizontal, vertical) in dp; mask bits 1 and 2 leave a side at 0. */
    public static Modifier2 padding(Modifier2 modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0F : horizontal;
        float v = (mask & 2) != 0 ? 0.0F : vertical;
        return modifier.then(new Modifier2.Element("padding", h, v, h, v));
    }

    /** Compose's Color.toArgb for the sRGB colours colorOf builds: the ARGB word in the high half. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
