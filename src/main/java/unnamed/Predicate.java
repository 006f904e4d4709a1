package unnamed;

/**
 * Tests one value.
 */
public interface Predicate {
    boolean matches(Object value);
}
