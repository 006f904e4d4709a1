package unnamed;

/**
 * The one listener a Stream2 holds; Stream2 callers only set it.
 */
public interface StreamListener {
}
