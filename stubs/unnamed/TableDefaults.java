package unnamed;

/**
 * Stand-in for Compose runtime: the empty per-thread table.
 */
public final class TableDefaults {
    public static final Table EMPTY = new Table(new long[0], new Object[0]);

    private TableDefaults() {
    }
}
