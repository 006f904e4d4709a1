package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a list by index from a start position, as Kotlin's iterator over an enum's entries. The
 * shrunk build gave the same name to SafeIterableMap's AscendingIterator (list null): it walks
 * LinkedEntries' links from a start entry up to and including the expected end.
 */
public final class EntryIterator implements Iterator {
    public int index;
    public final List list;
    public LinkedEntry nextEntry;
    public final LinkedEntry expectedEnd;

    public EntryIterator(int index, List list) {
        this.index = index;
        this.list = list;
        this.expectedEnd = null;
    }

    /** The ascending iterator of linked entries (kind 0, the only one). */
    public EntryIterator(LinkedEntry start, LinkedEntry expectedEnd, int kind) {
        this.list = null;
        this.nextEntry = start;
        this.expectedEnd = expectedEnd;
    }

    @Override
    public boolean hasNext() {
        return list == null ? nextEntry != null : index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        if (list == null) {
            LinkedEntry result = nextEntry;
            nextEntry = result == expectedEnd || expectedEnd == null ? null : result.next;
            return result;
        }
        return list.get(index++);
    }
}
