package unnamed;

/**
 * Stand-in for Compose UI: the shared default state a ViewHook's delegate starts from.
 */
public final class ViewHookState {
    public static final ViewHookState INSTANCE = new ViewHookState();

    private ViewHookState() {
    }
}
