package unnamed;

import java.util.ListIterator;

/**
 * List iterator of a MappedList: walks the source iterator and hands out mapped elements.
 * Elements can be removed but not set or added, since a mapped value has no way back.
 */
public final class MappedListIterator implements ListIterator {
    public final MappedList owner;
    public final ListIterator source;
    public final int kind;

    public MappedListIterator(MappedList owner, ListIterator source, int kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return owner.mapper.apply(source.next());
    }

    @Override
    public boolean hasPrevious() {
        return source.hasPrevious();
    }

    @Override
    public Object previous() {
        return owner.mapper.apply(source.previous());
    }

    @Override
    public int nextIndex() {
        return source.nextIndex();
    }

    @Override
    public int previousIndex() {
        return source.previousIndex();
    }

    @Override
    public void remove() {
        source.remove();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
