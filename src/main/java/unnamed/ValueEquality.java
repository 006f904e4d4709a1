package unnamed;

public abstract class ValueEquality {
    /** Compose's mutableStateOf(value): an observable state with structural equality. */
    public static ObservableState mutableStateOf(Object value) {
        return StateFactory.createState(value);
    }

    /** The same mutableStateOf under the name other callers use. */
    public static ObservableState stateOf(Object value) {
        return StateFactory.createState(value);
    }

    /** mutableStateOf under its shrunk name. */
    public static ObservableState a0(Object value) {
        return StateFactory.createState(value);
    }

    /** mutableStateOf once more, as the settings screens name it. */
    public static ObservableState newState(Object value) {
        return StateFactory.createState(value);
    }

    /** Compose's TextRange.constrain(0, length): both ends of a packed range clamped into the text. */
    public static long constrainRange(int length, long range) {
        int start = Math.max(0, Math.min((int) (range >> 32), length));
        int end = Math.max(0, Math.min((int) range, length));
        return TextRanges.packRange(start, end);
    }
}
