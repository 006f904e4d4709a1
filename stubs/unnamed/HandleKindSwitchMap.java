package unnamed;

/**
 * The branch each HandleKind takes in a when over it: 1 the cursor, 2 the selection start, 3 the
 * selection end (index by ordinal).
 */
public final class HandleKindSwitchMap {
    public static final int[] CASES;

    static {
        int[] cases = new int[HandleKind.values().length];
        cases[HandleKind.Cursor.ordinal()] = 1;
        cases[HandleKind.SelectionStart.ordinal()] = 2;
        cases[HandleKind.SelectionEnd.ordinal()] = 3;
        CASES = cases;
    }

    private HandleKindSwitchMap() {
    }
}
