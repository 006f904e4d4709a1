package unnamed;

/**
 * A value read on demand (a lazy or a state).
 */
public interface StateValue {
    Object getValue();
}
