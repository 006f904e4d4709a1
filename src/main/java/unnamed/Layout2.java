package unnamed;

/**
 * A QR code version (1 to 40): number, and the codewords its symbol holds in all.
 */
public final class Layout2 {
    private static final Layout2[] VERSIONS = new Layout2[40];

    public final int number;

    private Layout2(int number) {
        this.number = number;
    }

    public static Layout2 of(int number) {
        if (number < 1 || number > 40) {
            throw new IllegalArgumentException("version " + number);
        }
        synchronized (VERSIONS) {
            if (VERSIONS[number - 1] == null) {
                VERSIONS[number - 1] = new Layout2(number);
            }
            return VERSIONS[number - 1];
        }
    }

    /**
     * All codewords of the symbol: its modules less the finder, timing, alignment, format and
     * version patterns, eight to a codeword.
     */
    public int totalCodewords() {
        int version = this.number;
        int modules = (16 * version + 128) * version + 64;
        if (version >= 2) {
            int alignments = version / 7 + 2;
            modules -= (25 * alignments - 10) * alignments - 55;
            if (version >= 7) {
                modules -= 36;
            }
        }
        return modules / 8;
    }
}
