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
        int width = (int) (packed >>> 33) & WIDTH_MASKS[(int) (packed & 3L)];
        return width == 0 ? Integer.MAX_VALUE : width - 1;
    }

    /** Field masks of width and height by focus (the low two bits); width bits are 16, 15, 18, 13. */
    private static final int[] WIDTH_MASKS = {0xFFFF, 0x7FFF, 0x3FFFF, 0x1FFF};
    private static final int[] HEIGHT_MASKS = {0x7FFF, 0xFFFF, 0x1FFF, 0x3FFFF};
    private static final int[] WIDTH_BITS = {16, 15, 18, 13};

    /** Constraints.maxHeight: stored plus one after the max width field; 0 means unbounded. */
    public static int maxHeight(long packed) {
        int focus = (int) (packed & 3L);
        int height = (int) (packed >>> (33 + WIDTH_BITS[focus])) & HEIGHT_MASKS[focus];
        return height == 0 ? Integer.MAX_VALUE : height - 1;
    }

    /**
     * Constraints(minWidth, maxWidth, minHeight, maxHeight) with Kotlin's default mask (bits 1, 2,
     * 4, 8: minWidth 0, maxWidth unbounded, minHeight 0, maxHeight unbounded). The width gets 13,
     * 15, 16 or 18 bits, as few as its largest bounded value needs, and the height the rest.
     */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) minWidth = 0;
        if ((mask & 2) != 0) maxWidth = Integer.MAX_VALUE;
        if ((mask & 4) != 0) minHeight = 0;
        if ((mask & 8) != 0) maxHeight = Integer.MAX_VALUE;
        int widthBits = bitsFor(maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth);
        int heightBits = bitsFor(maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight);
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + maxWidth + " and height of " + maxHeight + " in Constraints");
        }
        int focus = widthBits == 16 ? 0 : widthBits == 15 ? 1 : widthBits == 18 ? 2 : 3;
        long maxW = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1;
        long maxH = maxHeight == Integer.MAX_VALUE ? 0 : maxHeight + 1;
        int minHeightOffset = 2 + WIDTH_BITS[focus];
        return focus | ((long) minWidth << 2) | (maxW << 33) | ((long) minHeight << minHeightOffset)
                | (maxH << (minHeightOffset + 31));
    }

    private static int bitsFor(int size) {
        if (size < 0x1FFF) return 13;
        if (size < 0x7FFF) return 15;
        if (size < 0xFFFF) return 16;
        if (size < 0x3FFFF) return 18;
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }
}
