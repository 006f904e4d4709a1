package unnamed;

/**
 * Stand-in for Compose runtime helpers under a shrunk name.
 */
public final class xn1 {
    private xn1() {
    }

    /** mutableStateOf(value) with structural equality. */
    public static ObservableState a0(Object value) {
        return StateFactory.createState(value);
    }

    /** TextRange(start, end), packed with start in the high 32 bits. */
    public static long a(int start, int end) {
        return TextRanges.packRange(start, end);
    }
}
