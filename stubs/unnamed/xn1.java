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

    /** rememberUpdatedState(value): one remembered state per call position, set to the latest value. */
    public static kt1 b0(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeEmpty.EMPTY) {
            remembered = StateFactory.createState(value);
            composer.updateRememberedValue(remembered);
        }
        ObservableState state = (ObservableState) remembered;
        state.setValue(value);
        return state;
    }

    /** TextRange(start, end), packed with start in the high 32 bits. */
    public static long a(int start, int end) {
        return TextRanges.packRange(start, end);
    }

    /** Media3's Assertions.checkArgument under the same shrunk name. */
    public static void u(boolean expression) {
        Checks.checkArgument(expression);
    }
}
