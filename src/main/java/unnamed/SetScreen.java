package unnamed;

/** Launcher action: open another tab of the home (clears the query and the pending tile request). */
public final class SetScreen implements UiAction {
    public final ContentTab screen;

    public SetScreen(ContentTab screen) {
        screen.getClass();
        this.screen = screen;
    }
}
