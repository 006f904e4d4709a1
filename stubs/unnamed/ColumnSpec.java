package unnamed;

/**
 * Stand-in for Compose UI: the Modifier companion, the empty modifier that chains start from.
 */
public final class ColumnSpec implements EmptyModifier, ModifierCompanion {
    public static final ColumnSpec INSTANCE = new ColumnSpec();
    public static final ColumnSpec DEFAULT = INSTANCE;
    public static final ColumnSpec EMPTY = INSTANCE;
    public static final ColumnSpec a = INSTANCE;

    private ColumnSpec() {
    }

    @Override
    public Modifier2 then(Modifier2 other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
