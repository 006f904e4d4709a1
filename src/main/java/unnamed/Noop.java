package unnamed;

/** Launcher action that changes nothing. */
public final class Noop implements UiAction {
    public static final Noop INSTANCE = new Noop();

    private Noop() {
    }
}
