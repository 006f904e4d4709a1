package unnamed;

/** Launcher action: the tile request with this id has been handled (the home focused the tile). */
public final class DismissIcon implements UiAction {
    public final int iconId;

    public DismissIcon(int iconId) {
        this.iconId = iconId;
    }
}
