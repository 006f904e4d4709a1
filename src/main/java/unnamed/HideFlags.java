package unnamed;

/** Launcher action: close the layout (row settings) panel. */
public final class HideFlags implements UiAction {
    public static final HideFlags INSTANCE = new HideFlags();

    private HideFlags() {
    }
}
