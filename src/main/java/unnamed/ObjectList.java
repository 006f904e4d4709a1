/*
 * A growable array list of objects: elements is the backing array and size counts the live slots
 * at its front. Every insert path grows capacity first, shifts the tail right with
 * System.arraycopy, fills the gap and then raises size. The removal paths and clear set freed
 * slots back to null so the array holds no stale references. asList creates one ObjectListView
 * lazily and caches it for later calls.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectList implements RandomAccess {
    public Object[] elements;
    public int size;
    /**
     * Cached view returned by asList; it is created once and then reused.
     */
    public ObjectListView listView;

    public ObjectList(Object[] elements) {
        this.elements = elements;
        this.size = 0;
    }

    /** An empty list with room for 16 elements (mutableObjectListOf()). */
    public ObjectList() {
        this(new Object[16]);
    }

    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            // Example: with size 3, get(5) reports "Index 5 must be in 0..2"; an empty list
            // reports "0..-1". Only get checks an index against size.
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
        }
        return this.elements[index];
    }

    /**
     * index must be in 0..size. Example: inserting x at 1 into [a,b,c] copies b and c one slot
     * right, giving [a,b,b,c], then writes x, giving [a,x,b,c].
     */
    public final void insert(int index, Object value) {
        int newSize = this.size + 1;
        if (this.elements.length < newSize) {
            ensureCapacity(newSize);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(array, index, array, index + 1, oldSize - index);
        }
        array[index] = value;
        this.size++;
    }

    public final void add(Object value) {
        int newSize = this.size + 1;
        if (this.elements.length < newSize) {
            ensureCapacity(newSize);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        array[oldSize] = value;
        this.size = oldSize + 1;
    }

    public final void insertAll(int index, ObjectList other) {
        int otherSize = other.size;
        // An empty source returns early without growing the array.
        if (otherSize == 0) {
            return;
        }
        int newSize = this.size + otherSize;
        if (this.elements.length < newSize) {
            ensureCapacity(newSize);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            // The tail moves right by the whole batch size so the source elements can be copied
            // into the gap in one step.
            System.arraycopy(array, index, array, index + otherSize, oldSize - index);
        }
        System.arraycopy(other.elements, 0, array, index, otherSize);
        this.size += otherSize;
    }

    public final void insertList(List list, int index) {
        if (list.isEmpty()) {
            return;
        }
        // The size is read before any shifting so the gap matches the number of elements the loop
        // writes.
        int otherSize = list.size();
        int newSize = this.size + otherSize;
        if (this.elements.length < newSize) {
            ensureCapacity(newSize);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(array, index, array, index + otherSize, oldSize - index);
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            array[index + i] = list.get(i);
        }
        this.size += otherSize;
    }

    public final boolean insertCollection(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int otherSize = collection.size();
        int newSize = this.size + otherSize;
        if (this.elements.length < newSize) {
            ensureCapacity(newSize);
        }
        Object[] array = this.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(array, index, array, index + otherSize, oldSize - index);
        }
        int i = 0;
        for (Object obj : collection) {
            int nextIndex = i + 1;
            // The counter is guarded against int overflow while walking a collection that reports
            // its size separately.
            if (i < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            array[i + index] = obj;
            i = nextIndex;
        }
        // Returns false only for an empty collection; otherwise it returns true after inserting
        // every element.
        this.size += otherSize;
        return true;
    }

    public final List asList() {
        ObjectListView view = this.listView;
        if (view == null) {
            view = new ObjectListView(1, this);
            this.listView = view;
        }
        return view;
    }

    public final void clear() {
        Object[] array = this.elements;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            array[i] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object value) {
        // i is the last valid index; for an empty list it is -1, so the method returns false
        // before reading the array.
        int i = this.size - 1;
        if (i < 0) {
            return false;
        }
        int index = 0;
        while (!Equality.areEqual(this.elements[index], value)) {
            if (index == i) {
                return false;
            }
            index++;
        }
        return true;
    }

    public final int indexOf(Object value) {
        Object[] array = this.elements;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            // Returns the first matching index, or -1 when nothing matches; null can be matched
            // through Equality.areEqual.
            if (Equality.areEqual(value, array[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean remove(Object value) {
        // Only the first occurrence is removed.
        int index = indexOf(value);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    public final Object removeAt(int index) {
        Object[] array = this.elements;
        Object removedValue = array[index];
        int oldSize = this.size;
        // Removing the last element needs no shift. Otherwise the tail moves left by one, so
        // removeAt(0) on [a,b,c] gives [b,c,c] before the final slot is set to null.
        if (index != oldSize - 1) {
            int srcIndex = index + 1;
            System.arraycopy(array, srcIndex, array, index, oldSize - srcIndex);
        }
        Object[] array2 = this.elements;
        int newSize = this.size - 1;
        this.size = newSize;
        array2[newSize] = null;
        return removedValue;
    }

    /**
     * Removes the half-open range start until end; a range where end is not greater than start is
     * a no-op.
     */
    public final void removeRange(int start, int end) {
        if (end > start) {
            int oldSize = this.size;
            if (end < oldSize) {
                Object[] array = this.elements;
                System.arraycopy(array, end, array, start, oldSize - end);
            }
            int newSize = this.size - (end - start);
            int lastIndex = this.size - 1;
            // Example: removing 1 to 3 from size 5 copies elements 3 and 4 to positions 1 and 2,
            // then sets indices 3 and 4 to null, leaving size 3.
            if (newSize <= lastIndex) {
                int i = newSize;
                while (true) {
                    this.elements[i] = null;
                    if (i == lastIndex) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            this.size = newSize;
        }
    }

    public final void ensureCapacity(int requiredSize) {
        Object[] array = this.elements;
        int currentCapacity = array.length;
        // Capacity at least doubles. From 16, a need of 17 gives 32, while a need of 40 gives 40
        // directly.
        Object[] newElements = new Object[Math.max(requiredSize, currentCapacity * 2)];
        System.arraycopy(array, 0, newElements, 0, currentCapacity);
        this.elements = newElements;
    }
}
