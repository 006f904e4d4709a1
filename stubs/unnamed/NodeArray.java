/*
 * Compose's MutableVector also inserts, searches, clears and iterates, while this stub only adds,
 * gets and removes by index.
 */
package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose runtime: MutableVector, a growable array whose size callers read directly.
 */
public class NodeArray {
    public Object[] content;
    public int size;

    public NodeArray(int capacity) {
        this.content = new Object[Math.max(capacity, 1)];
    }

    public final void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }

    public final Object get(int index) {
        return content[index];
    }

    public final Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }
}
