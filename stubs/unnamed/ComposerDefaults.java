package unnamed;

/**
 * Stand-in for Compose runtime: Composer.Companion under a second name; EMPTY is the composer's
 * empty-slot marker.
 */
public final class ComposerDefaults {
    public static final ComposeEmpty EMPTY = ComposeEmpty.EMPTY;

    private ComposerDefaults() {
    }
}
