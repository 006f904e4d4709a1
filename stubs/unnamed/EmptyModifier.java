package unnamed;

/**
 * Stand-in for Compose UI: the empty Modifier, which is ColumnSpec.INSTANCE.
 */
public abstract class EmptyModifier {
    public static final ColumnSpec INSTANCE = ColumnSpec.INSTANCE;
}
