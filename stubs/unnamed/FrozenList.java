package unnamed;

import java.util.Collection;

/**
 * Stand-in for Guava's RegularImmutableList: an ImmutableList over a private copy of an array.
 */
public final class FrozenList extends TableLoader {
    public static final FrozenList EMPTY = new FrozenList(new Object[0]);

    public final Object[] items;

    public FrozenList(Object[] items) {
        this.items = items;
    }

    /** An immutable copy of the collection, in its iteration order. */
    public static FrozenList copyOf(Collection items) {
        return items.isEmpty() ? EMPTY : new FrozenList(items.toArray());
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
