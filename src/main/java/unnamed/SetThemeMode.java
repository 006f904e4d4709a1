package unnamed;

/** Launcher action: the theme choice (system, dark, light), kept in the preferences. */
public final class SetThemeMode implements UiAction {
    public final ThemeMode mode;

    public SetThemeMode(ThemeMode mode) {
        mode.getClass();
        this.mode = mode;
    }
}
