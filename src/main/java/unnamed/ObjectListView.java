/*
 * Presents an ObjectList as a java.util.List: each call checks the index against the list's
 * current size, then reads or writes its elements array directly or hands inserts and removals to
 * the list, so changes show on both sides.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view of an ObjectList; reads and writes go to the list. Kind 1 is the only kind.
 */
public final class ObjectListView extends AbstractList implements RandomAccess {
    public final int kind;
    public final ObjectList list;

    public ObjectListView(int kind, ObjectList list) {
        this.kind = kind;
        this.list = list;
    }

    /**
     * The bound is exclusive; add passes size + 1 so that index == size appends: with 3 elements
     * add(3, x) passes, get(3) throws.
     */
    private void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    @Override
    public Object get(int index) {
        checkIndex(index, list.size);
        return list.elements[index];
    }

    @Override
    public Object set(int index, Object element) {
        checkIndex(index, list.size);
        Object old = list.elements[index];
        list.elements[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        checkIndex(index, list.size + 1);
        list.insert(index, element);
    }

    @Override
    public Object remove(int index) {
        checkIndex(index, list.size);
        return list.removeAt(index);
    }

    @Override
    public int size() {
        return list.size;
    }
}
