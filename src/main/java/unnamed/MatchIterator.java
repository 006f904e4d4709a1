package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The iterator of Regex.findAll's sequence as the callers spell it: each match found as it is asked
 * for.
 */
public final class MatchIterator implements Iterator {
    private final Iterator matches;

    public MatchIterator(Sequence sequence) {
        this.matches = sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.matches.hasNext();
    }

    @Override
    public final Object next() {
        return this.matches.next();
    }
}
