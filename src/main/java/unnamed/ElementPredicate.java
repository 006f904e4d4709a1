package unnamed;

/**
 * A yes/no test on an element (Guava's Predicate).
 */
public interface ElementPredicate {
    boolean apply(Object element);
}
