package unnamed;

/**
 * Receives each new load status.
 */
public interface ValueReceiver {
    void setValue(LoadStatus value);
}
