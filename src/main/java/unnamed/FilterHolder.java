package unnamed;

/**
 * Holds an optional filter; without one every value passes (LambdaDispatcher2 kind 28).
 */
public final class FilterHolder {
    public final Predicate filter;

    public FilterHolder(Predicate filter) {
        this.filter = filter;
    }
}
