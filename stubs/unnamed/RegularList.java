package unnamed;

import java.util.Collection;

/**
 * Stand-in for Guava's RegularImmutableList: an unchangeable copy of a list's elements.
 */
public final class RegularList extends TableLoader {
    public static final RegularList EMPTY = new RegularList(java.util.Collections.emptyList());

    private final Object[] elements;

    public RegularList(Collection elements) {
        this.elements = elements.toArray();
    }

    @Override
    public Object get(int index) {
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.elements.length;
    }
}
