package unnamed;

/**
 * Stand-in for Compose UI: the empty Modifier, which is ColumnSpec.INSTANCE (ColumnSpec
 * implements this so that callers may hold it under either type).
 */
public interface EmptyModifier extends gq1 {
    ColumnSpec INSTANCE = ColumnSpec.INSTANCE;
    ColumnSpec instance = ColumnSpec.INSTANCE;
}
