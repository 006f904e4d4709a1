package unnamed;

/**
 * A QR code error correction level (L, M, Q, H); index orders them from least to most
 * correction.
 */
public final class CharsetSet {
    public static final CharsetSet L = new CharsetSet(0);
    public static final CharsetSet M = new CharsetSet(1);
    public static final CharsetSet Q = new CharsetSet(2);
    public static final CharsetSet H = new CharsetSet(3);

    public final int index;

    private CharsetSet(int index) {
        this.index = index;
    }
}
