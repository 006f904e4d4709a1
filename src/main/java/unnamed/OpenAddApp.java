package unnamed;

/** Launcher action: open the add-app dialog. */
public final class OpenAddApp implements UiAction {
    public static final OpenAddApp INSTANCE = new OpenAddApp();

    private OpenAddApp() {
    }
}
