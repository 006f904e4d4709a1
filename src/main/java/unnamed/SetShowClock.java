package unnamed;

/** Launcher action: show or hide the clock, kept in the preferences. */
public final class SetShowClock implements UiAction {
    public final boolean show;

    public SetShowClock(boolean show) {
        this.show = show;
    }
}
