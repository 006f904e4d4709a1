package unnamed;

/**
 * Owner of nested prefetch state (PrefetchStateHolder.callback).
 */
public interface PrefetchOwner {
}
