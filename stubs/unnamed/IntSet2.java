package unnamed;

import java.util.HashSet;

/**
 * Stand-in for androidx.collection's MutableIntSet: add and remove tell whether the set changed.
 */
public final class IntSet2 {
    private final HashSet<Integer> values = new HashSet<>();

    public boolean add(int value) {
        return values.add(value);
    }

    public boolean remove(int value) {
        return values.remove(value);
    }
}
