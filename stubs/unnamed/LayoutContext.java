package unnamed;

/**
 * Stand-in for Compose UI: the layout direction side of a measure scope.
 */
public interface LayoutContext {
    LayoutDirection getLayoutDirection();
}
