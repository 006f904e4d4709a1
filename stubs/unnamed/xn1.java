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
}
