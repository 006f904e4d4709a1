package unnamed;

/**
 * Stand-in for Compose UI: Constraints, packed in a long.
 */
public final class ConstraintsValue {
    public final long packed;

    public ConstraintsValue(long packed) {
        this.packed = packed;
    }

    /**
     * Constraints.maxWidth: the low two bits say which bound got the wide field; the max width is
     * stored plus one from bit 33, and 0 there means unbounded (Integer.MAX_VALUE).
     */
    public static int maxWidth(long packed) {
        int[] widthMasks = {0xFFFF, 0x7FFF, 0x3FFFF, 0x1FFF};
        int width = (int) (packed >>> 33) & widthMasks[(int) (packed & 3L)];
        return width == 0 ? Integer.MAX_VALUE : width - 1;
    }
}
