package unnamed;

/**
 * Arithmetic helper under a shrunk name.
 */
public final class mw {
    private mw() {
    }

    /** count * size + extra + base: a box size grown by count items (16-byte key ids plus a 4-byte count). */
    public static int q(int count, int size, int extra, int base) {
        return count * size + extra + base;
    }
}
