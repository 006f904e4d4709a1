package unnamed;

/**
 * Stand-in for Compose Material: the layout lambdas of SpringSpecs that widen a component's
 * semantics bounds by 10 dp on one axis (kind 0 horizontal, 1 vertical). No layout engine runs
 * them here; the modifier keeps them as its parameter.
 */
public final class SpringStrategy {
    public final int kind;

    public SpringStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpringStrategy && ((SpringStrategy) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
