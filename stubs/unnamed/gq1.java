package unnamed;

/**
 * Stand-in for Compose UI: the Modifier companion (the empty modifier) under a shrunk name.
 */
public final class gq1 {
    public static final ColumnSpec a = ColumnSpec.INSTANCE;

    private gq1() {
    }
}
