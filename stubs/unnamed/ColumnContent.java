package unnamed;

/**
 * Stand-in for Compose foundation: ColumnScopeInstance, the receiver of a Column's content.
 */
public final class ColumnContent {
    public static final ColumnContent INSTANCE = new ColumnContent();

    private ColumnContent() {
    }
}
