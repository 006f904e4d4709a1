package unnamed;

/**
 * Decides whether two successive values count as the same (distinctUntilChanged's
 * areEquivalent).
 */
public interface fz2 {
    boolean e(Object first, Object second);
}
