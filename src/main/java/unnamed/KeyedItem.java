package unnamed;

/** A list entry whose key names its focus handle (IconPackLoader variant 1). */
public interface KeyedItem {
    String getKey();
}
