/*
 * Yields the list's elements from index start onward; hasNext reads size() again each time, so a
 * list that changes while it is walked moves the stop point.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a list by index from a start position.
 */
public final class IndexIterator implements Iterator {
    /**
     * The position of the next element; a start at or past size() gives an empty walk.
     */
    public int index;
    public final List list;

    public IndexIterator(int start, List list) {
        this.index = start;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
