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
}
