package unnamed;

/**
 * Takes values handed to it one at a time.
 */
public interface Receiver {
    void receive(Object value);
}
