package unnamed;

/** Launcher action: the search text of the home (null clears it). */
public final class SetQuery implements UiAction {
    public final String text;

    public SetQuery(String text) {
        this.text = text;
    }
}
