package unnamed;

/**
 * A count that can be read at any time.
 */
public interface Counter {
    int get();
}
