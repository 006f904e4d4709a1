package unnamed;

/**
 * The store screen's saved fields as first created (the init blocks of rememberSaveable), by kind:
 *  7: the search query, empty.
 *  8: the id of the app chosen for install, none yet.
 *  9: the catalog version it was chosen at, none yet.
 * 10: whether the install permission was already asked for this choice, false.
 * 11: the category filter, all apps.
 * 12: the package of the app whose card is open, none.
 */
public final class StateInitializer implements ClickAction {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 7:
                return ValueEquality.newState("");
            case 10:
                return ValueEquality.newState(Boolean.FALSE);
            case 11:
                return ValueEquality.newState("\u0412\u0441\u0435");
            default:
                return ValueEquality.newState(null);
        }
    }
}
