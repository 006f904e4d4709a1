package unnamed;

/**
 * A callback handed one value (a Consumer): listener events and sample consumers implement it.
 */
public interface Acceptor {
    void accept(Object value);
}
