package unnamed;

/**
 * The predicate of a dropWhile flow: values are dropped while it holds.
 */
public interface yd2 {
    boolean b(Object value);
}
