package unnamed;

/** Launcher action: a tile was clicked; target is its key ("app:<package>", "video:<id>", "tvprogram:<id>", "all-apps", "add-app", a tab name). */
public final class OpenTile implements UiAction {
    public final String target;

    public OpenTile(String target) {
        target.getClass();
        this.target = target;
    }
}
