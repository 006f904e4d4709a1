package unnamed;

/**
 * Launcher UI helpers shared by the composables.
 */
public abstract class NovaUiHelpers {
    /** The changed flags for a composable restarting itself; see ChangedFlags.update. */
    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The same as updateChangedFlags, under the name some restart lambdas call. */
    public static int changedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The same as updateChangedFlags, under the name some restart lambdas call. */
    public static int withChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
