package unnamed;

import java.util.HashSet;

/**
 * Stand-in for androidx.collection's MutableScatterSet: an unordered set of values, here the
 * several values that one key of an EntrySet holds.
 */
public final class ValueList extends HashSet<Object> {
    public ValueList() {
        super();
    }

    public ValueList(int initialCapacity) {
        super(Math.max(initialCapacity, 1));
    }
}
