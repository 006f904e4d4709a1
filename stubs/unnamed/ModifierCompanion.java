package unnamed;

/**
 * Stand-in for Compose UI: Modifier.Companion under the name some screens use; it is the empty
 * modifier ColumnSpec.INSTANCE (ColumnSpec implements this).
 */
public interface ModifierCompanion extends EmptyModifier {
}
