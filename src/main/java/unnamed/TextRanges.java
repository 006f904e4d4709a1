package unnamed;

/**
 * Text ranges packed into a long: start in the high 32 bits, end in the low 32.
 */
public abstract class TextRanges {
    /** No range (both halves -1). */
    public static final long UNSPECIFIED = -1L;

    public static boolean isUnspecified(long packed) {
        return packed == UNSPECIFIED;
    }

    public static long packRange(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }
}
