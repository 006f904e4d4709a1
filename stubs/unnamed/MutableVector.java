package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose runtime: MutableVector, a growable array whose content and size callers
 * read directly.
 */
public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(size * 2, 1));
        }
        content[size++] = element;
        return true;
    }

    /** Inserts the items of list at index, in their order. */
    public void addAll(int index, java.util.List list) {
        int count = list.size();
        if (size + count > content.length) {
            content = Arrays.copyOf(content, Math.max(size + count, size * 2));
        }
        System.arraycopy(content, index, content, index + count, size - index);
        for (int i = 0; i < count; i++) {
            content[index + i] = list.get(i);
        }
        size += count;
    }

    /** Removes the first occurrence of element; false when it is not held. */
    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        if (index != size - 1) {
            System.arraycopy(content, index + 1, content, index, size - index - 1);
        }
        content[--size] = null;
        return removed;
    }
}
