package unnamed;

import java.util.Map;

/**
 * A multimap kept as a map from key to the collection of its values (Guava's
 * AbstractMapBasedMultimap); totalSize counts the values of all keys.
 */
public abstract class CollectionMultimap {
    public final Map map;
    public int totalSize;

    public CollectionMultimap(Map map) {
        this.map = map;
    }
}
