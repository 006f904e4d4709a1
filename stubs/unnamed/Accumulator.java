package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose collections: MutableObjectList, an array-backed list; view is its List
 * form, made on first use.
 */
public final class Accumulator {
    public Object[] items = new Object[16];
    public int size;
    public Cache view;

    public final boolean isEmpty() {
        return size == 0;
    }

    public final void add(Object value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    public final Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        Object removed = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        // The freed slot is cleared so the removed object is not kept reachable.
        items[--size] = null;
        return removed;
    }
}
