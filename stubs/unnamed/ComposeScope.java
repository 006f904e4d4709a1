package unnamed;

/**
 * Stand-in for Compose foundation: the receiver scope (ColumnScope, RowScope, BoxScope) that a
 * layout hands to its content lambda. The project's lambdas only hold it and compare it.
 */
public interface ComposeScope {
}
