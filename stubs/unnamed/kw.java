package unnamed;

/**
 * Stand-in for Compose runtime: the composer's empty-slot marker under a shrunk name.
 */
public final class kw {
    public static final ComposeEmpty a = ComposeEmpty.EMPTY;

    private kw() {
    }
}
