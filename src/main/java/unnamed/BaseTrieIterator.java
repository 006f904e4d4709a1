/*
 * Keeps the position for a read-only list iterator. index is the position of the next element and
 * runs from 0 to size, so hasNext and hasPrevious compare it with the two ends. Subclasses move
 * index in next and previous, and every mutating method throws.
 */
package unnamed;

import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A read-only list iterator at position index over size elements (kotlinx.collections.immutable's
 * AbstractListIterator); the subclass gives next and previous.
 */
public abstract class BaseTrieIterator implements ListIterator, KMappedMarker {
    /**
     * nextIndex returns index and previousIndex returns index minus one, so at 0 previousIndex is
     * -1.
     */
    public int index;
    public int size;

    public BaseTrieIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
