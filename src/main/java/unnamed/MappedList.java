/*
 * Presents a live view of another list in which each element is passed through a mapping function,
 * and elements can be read or removed. Nothing is cached: get and remove apply the mapper on every
 * call, while size, emptiness and range removal go straight to the source list, so changes on
 * either side show through.
 */
package unnamed;

import java.util.function.Function;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements RandomAccess, Serializable {
    public final List source;
    public final Function mapper;

    public MappedList(final List source, final Function mapper) {
        super();
        // Calling getClass throws NullPointerException on a null source; the mapper is not
        // checked.
        source.getClass();
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object get(final int index) {
        return this.mapper.apply(this.source.get(index));
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final ListIterator listIterator(final int index) {
        return new MappedListIterator(this, this.source.listIterator(index), 0);
    }

    @Override
    public final Object remove(final int index) {
        return this.mapper.apply(this.source.remove(index));
    }

    @Override
    public final void removeRange(final int fromIndex, final int toIndex) {
        this.source.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
