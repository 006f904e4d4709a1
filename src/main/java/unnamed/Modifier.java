package unnamed;

/**
 * Element of a chainable UI modifier list.
 */
public interface Modifier {

    /**
     * Returns a modifier applying this then other.
     */
    Modifier combine(Modifier other);

    boolean accepts(SuspendFunction1 predicate);

    Object apply(SuspendFunction2 transform, Object initial);
}
