package unnamed;

/**
 * A callback handed one item (a chosen folder, an updated video).
 */
public interface ItemCallback {
    void accept(Object item);
}
