package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Kotlin's for-loop over a sequence (a FilteringSequence, or a regex's findAll): its iterator,
 * held for hasNext and next.
 */
public final class FilteringIterator implements Iterator {
    private final Iterator iterator;

    public FilteringIterator(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
