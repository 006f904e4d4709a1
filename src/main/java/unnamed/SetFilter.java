package unnamed;

/** Launcher action: open the settings dialog of the row with this id (null closes it). */
public final class SetFilter implements UiAction {
    public final String text;

    public SetFilter(String text) {
        this.text = text;
    }
}
