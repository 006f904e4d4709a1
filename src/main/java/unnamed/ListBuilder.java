/*
 * Keeps a growable, array-backed random-access list that can be frozen. Elements live in array[0,
 * length); add and remove shift the tail, and each of set, add and remove first calls
 * checkIsMutable, which throws once isReadOnly is set. Adds and removes bump AbstractList's
 * modCount, so a ListBuilderIterator can detect edits made behind it. build copies the current
 * elements into a FrozenList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Kotlin's ListBuilder (what buildList fills): a growable array list that ArrayUtils.build
 * freezes by setting isReadOnly; after that every change throws.
 */
public final class ListBuilder extends AbstractList implements RandomAccess {
    /** The frozen empty list that building an empty builder yields. */
    public static final ListBuilder EMPTY;

    static {
        // EMPTY starts with capacity zero and is frozen at once, so any add, set or remove on it
        // throws UnsupportedOperationException.
        EMPTY = new ListBuilder(0);
        EMPTY.isReadOnly = true;
    }

    public Object[] array;
    public int length;
    public boolean isReadOnly;

    public ListBuilder(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        this.array = new Object[initialCapacity];
    }

    /** AbstractList's change count, for the iterator's concurrent-change check. */
    final int modCount() {
        // Exposes the protected modCount to ListBuilderIterator, which compares it against its own
        // copy.
        return this.modCount;
    }

    public final void checkIsMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index, this.length);
        return this.array[index];
    }

    @Override
    public final Object set(int index, Object element) {
        checkIsMutable();
        checkIndex(index, this.length);
        Object old = this.array[index];
        this.array[index] = element;
        return old;
    }

    @Override
    public final void add(int index, Object element) {
        checkIsMutable();
        // The bound is length + 1 so that index == length is accepted and appends at the end.
        checkIndex(index, this.length + 1);
        this.modCount++;
        if (this.length == this.array.length) {
            // Growth example: a full array of 10 becomes 16 (10 * 3 / 2 + 1); from 0 or 4 the
            // floor of 10 applies, since 0 * 3 / 2 + 1 = 1 and 4 * 3 / 2 + 1 = 7.
            this.array = Arrays.copyOf(this.array, Math.max(this.array.length * 3 / 2 + 1, 10));
        }
        System.arraycopy(this.array, index, this.array, index + 1, this.length - index);
        this.array[index] = element;
        this.length++;
    }

    @Override
    public final Object remove(int index) {
        checkIsMutable();
        checkIndex(index, this.length);
        this.modCount++;
        Object old = this.array[index];
        System.arraycopy(this.array, index + 1, this.array, index, this.length - index - 1);
        // The vacated last slot is nulled so the array no longer holds the removed reference.
        this.array[--this.length] = null;
        return old;
    }

    @Override
    public final ListIterator listIterator(int index) {
        // The iterator may start at length, positioned after the last element.
        checkIndex(index, this.length + 1);
        return new ListBuilderIterator(this, index);
    }

    /** The elements gathered so far as an unchangeable list (ImmutableList.Builder.build). */
    public final FrozenList build() {
        return FrozenList.copyOf(this);
    }

    private static void checkIndex(int index, int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + (bound - 1));
        }
    }
}
