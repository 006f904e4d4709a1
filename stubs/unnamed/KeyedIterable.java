package unnamed;

/**
 * Stand-in for Compose runtime: a key object compared by the composition it wraps (KeyWrapper).
 */
public interface KeyedIterable {
}
