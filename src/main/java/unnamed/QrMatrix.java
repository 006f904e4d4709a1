package unnamed;

/**
 * A QR code's modules: width x height, each row rowStride 32-bit words, bit (x mod 32) of word
 * x / 32 set for a dark module.
 */
public final class QrMatrix {
    public final int width;
    public final int height;
    public final int rowStride;
    public final int[] bits;

    public QrMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.rowStride = (width + 31) / 32;
        this.bits = new int[rowStride * height];
    }
}
