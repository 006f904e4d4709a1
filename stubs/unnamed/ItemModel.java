package unnamed;

/**
 * Stand-in for Compose UI: the model of one rendered item, a key and its value.
 */
public final class ItemModel {
    public final Object key;
    public final Object value;

    public ItemModel(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
