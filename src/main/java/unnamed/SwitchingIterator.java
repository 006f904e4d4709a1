/*
 * Pulls values from the sequence's source function lazily, fetching one only when hasNext runs and
 * keeping it in nextItem until next hands it out.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

/**
 * Iterates the values that the sequence's source function gives, until it gives null.
 */
public final class SwitchingIterator implements Iterator {
    public final SwitchableIterable sequence;
    public Object nextItem;
    public boolean ready;

    public SwitchingIterator(SwitchableIterable sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        // ready stops repeated hasNext calls from invoking the source again and dropping a value.
        if (!this.ready) {
            this.nextItem = ((Function0) this.sequence.source).invoke();
            this.ready = true;
        }
        return this.nextItem != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing ready makes the next hasNext fetch a new value; after a null, ready stays set,
        // so the source is not called again.
        this.ready = false;
        return this.nextItem;
    }
}
