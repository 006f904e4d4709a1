package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of an iterator that the predicate accepts (Guava's Iterators.filter); it looks one
 * element ahead and does not support remove.
 */
public final class FilteredIterator extends BaseIterator {
    public final Iterator source;
    public final ElementPredicate predicate;
    public Object nextElement;
    public boolean ready;

    public FilteredIterator(Iterator source, ElementPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object element = source.next();
            if (predicate.apply(element)) {
                nextElement = element;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object element = nextElement;
        nextElement = null;
        return element;
    }
}
