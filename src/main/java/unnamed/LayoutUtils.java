package unnamed;

/**
 * Helpers the optimiser gathered in one class; each caller uses its own member.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** Kotlin's compareValues for two longs. */
    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    /** Compose's currentCompositeKeyHash: the 64-bit compound key folded to an int. */
    public static int currentKeyHash(Composer composer) {
        long key = composer.compoundKeyHash;
        return (int) (key ^ key >>> 32);
    }

    /** Modifier.layoutId(id): tags a child so its parent's measure policy can find it. */
    public static Modifier2 layoutId(Modifier2 modifier, String id) {
        return modifier.then(new Modifier2.Element("layoutId", id));
    }
}
