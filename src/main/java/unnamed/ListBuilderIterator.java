/*
 * Walks a ListBuilder by position: index is the cursor between elements, lastIndex the element
 * last returned by next or previous (-1 when none), and expectedModCount the list's change count
 * seen last. Each move and change first compares counts and throws ConcurrentModificationException
 * if the list changed other than through this iterator; its own remove and add resynchronise the
 * count.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * The list iterator of a ListBuilder; changes made through it go to the builder, which refuses
 * them once frozen.
 */
public final class ListBuilderIterator implements ListIterator {
    public final ListBuilder list;
    public int index;
    public int lastIndex = -1;
    public int expectedModCount;

    public ListBuilderIterator(ListBuilder list, int index) {
        this.list = list;
        this.index = index;
        this.expectedModCount = list.modCount();
    }

    private void checkForComodification() {
        if (this.list.modCount() != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.length;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (this.index >= this.list.length) {
            throw new NoSuchElementException();
        }
        // Example: at index 2, next returns array[2], sets lastIndex to 2 and moves the cursor to
        // 3.
        this.lastIndex = this.index++;
        return this.list.array[this.lastIndex];
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (this.index <= 0) {
            throw new NoSuchElementException();
        }
        this.lastIndex = --this.index;
        return this.list.array[this.lastIndex];
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before removing element from the iterator.");
        }
        // list.remove checks isReadOnly first, so on a frozen builder this throws before the
        // iterator's state changes.
        this.list.remove(this.lastIndex);
        // The cursor moves back to the removed slot because later elements shifted left by one;
        // clearing lastIndex makes a second remove throw.
        this.index = this.lastIndex;
        this.lastIndex = -1;
        this.expectedModCount = this.list.modCount();
    }

    @Override
    public final void set(Object element) {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
        }
        this.list.set(this.lastIndex, element);
    }

    @Override
    public final void add(Object element) {
        checkForComodification();
        // Inserts before the cursor and steps past it, so a following next returns the element
        // that was next before; lastIndex is reset, so remove or set needs another next or
        // previous first.
        this.list.add(this.index++, element);
        this.lastIndex = -1;
        this.expectedModCount = this.list.modCount();
    }
}
