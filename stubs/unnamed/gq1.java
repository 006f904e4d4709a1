package unnamed;

/**
 * Stand-in for Compose UI: the Modifier companion (the empty modifier) under a shrunk name;
 * ColumnSpec, the empty modifier, is one, so callers may hold it under this type.
 */
public interface gq1 extends Modifier2 {
    ColumnSpec a = ColumnSpec.INSTANCE;
}
