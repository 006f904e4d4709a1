package unnamed;

/**
 * The QR code data modes, in the order of ZXing's Mode (computeBits switches on the ordinals).
 * countBits gives the width of a segment's character count field for a version: versions 1-9,
 * 10-26 and 27-40 use the three widths.
 */
public enum Mode {
    TERMINATOR(0, 0, 0),
    NUMERIC(10, 12, 14),
    ALPHANUMERIC(9, 11, 13),
    STRUCTURED_APPEND(0, 0, 0),
    BYTE(8, 16, 16),
    ECI(0, 0, 0),
    KANJI(8, 10, 12),
    FNC1_FIRST_POSITION(0, 0, 0),
    FNC1_SECOND_POSITION(0, 0, 0),
    HANZI(8, 10, 12);

    private final int[] countBits;

    Mode(int small, int medium, int large) {
        this.countBits = new int[]{small, medium, large};
    }

    public int countBits(Layout2 version) {
        int number = version.number;
        return this.countBits[number <= 9 ? 0 : number <= 26 ? 1 : 2];
    }
}
