package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The HTTP client's response cache; NONE keeps no responses, so every request goes to the
 * network. Merged here: the read-only List view of an Accumulator (Compose's ObjectList.asList).
 */
public final class Cache extends AbstractList implements RandomAccess {
    public static final Cache NONE = new Cache(0);

    public final int kind;
    public final Accumulator list;

    public Cache(int kind) {
        this(kind, null);
    }

    public Cache(int kind, Accumulator list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object get(int index) {
        if (list == null || index < 0 || index >= list.size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size() + " elements.");
        }
        return list.items[index];
    }

    @Override
    public int size() {
        return list == null ? 0 : list.size;
    }
}
