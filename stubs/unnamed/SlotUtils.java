package unnamed;

/**
 * Stand-in for Compose runtime: the slot table's group field readers.
 */
public final class SlotUtils {
    private SlotUtils() {
    }

    /** Index of the first slot of group in a flat group array (5 ints per group, see SlotReader). */
    public static int anchorOf(int group, int[] groups) {
        return groups[group * 5 + 4];
    }
}
