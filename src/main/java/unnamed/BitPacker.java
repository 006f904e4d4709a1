package unnamed;

/**
 * Packs small fields into one long, one byte each, the first field in the lowest byte.
 */
public final class BitPacker {
    private BitPacker() {
    }

    public static long pack(int a, int b, int c, int d, int e) {
        return (a & 0xFFL) | (b & 0xFFL) << 8 | (c & 0xFFL) << 16 | (d & 0xFFL) << 24 | (e & 0xFFL) << 32;
    }
}
