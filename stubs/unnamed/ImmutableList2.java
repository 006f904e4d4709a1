package unnamed;

import java.util.NoSuchElementException;

/**
 * Stand-in for Guava's ImmutableList helpers: copyOf(array) and the iterator of the empty list.
 */
public final class ImmutableList2 {
    public static final ListIterator2 EMPTY_ITERATOR = new ListIterator2() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }
    };

    private ImmutableList2() {
    }

    public static FrozenList copyOf(Object[] elements) {
        return new FrozenList(elements.clone());
    }
}
