package unnamed;

/** Launcher action: open the layout (row settings) panel. */
public final class ShowFlags implements UiAction {
    public static final ShowFlags INSTANCE = new ShowFlags();

    private ShowFlags() {
    }
}
