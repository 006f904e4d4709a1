package unnamed;

/**
 * Stand-in for Compose runtime: Composer.Companion, holder of the empty-slot marker under the
 * names the callers use.
 */
public final class ComposerKeys {
    public static final ComposeEmpty EMPTY = ComposeEmpty.EMPTY;
    public static final ComposeEmpty Empty = ComposeEmpty.EMPTY;
    public static final ComposeEmpty empty = ComposeEmpty.EMPTY;
    public static final ComposeEmpty a = ComposeEmpty.EMPTY;
    public static final ComposeEmpty NONE = ComposeEmpty.EMPTY;

    private ComposerKeys() {
    }
}
