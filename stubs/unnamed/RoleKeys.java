package unnamed;

/**
 * Stand-in for Compose UI autofill: the predefined ContentType values that the code compares with.
 */
public final class RoleKeys {
    /** ContentType.Password: the hint View.AUTOFILL_HINT_PASSWORD. */
    public static final StateInfo PASSWORD = new StateInfo(new String[]{"password"});

    private RoleKeys() {
    }
}
