package unnamed;

import java.util.HashSet;

/**
 * Stand-in for androidx.collection's MutableScatterSet, made with an initial capacity.
 */
public final class ObjectSet2 extends HashSet {
    public ObjectSet2(int initialCapacity) {
        super(Math.max(initialCapacity, 1));
    }
}
