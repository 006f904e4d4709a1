package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Kotlin's buildSet builder: the elements are the keys of a MapBuilder, so freezing the backing
 * map freezes the set.
 */
public final class SetBuilder extends AbstractSet {
    public static final SetBuilder EMPTY;

    static {
        EMPTY = new SetBuilder();
        EMPTY.backing.isReadOnly = true;
    }

    public final MapBuilder backing = new MapBuilder();

    @Override
    public boolean add(Object element) {
        return backing.put(element, Boolean.TRUE) == null;
    }

    @Override
    public boolean remove(Object element) {
        return backing.remove(element) != null;
    }

    @Override
    public boolean contains(Object element) {
        return backing.containsKey(element);
    }

    @Override
    public Iterator iterator() {
        return backing.keySet().iterator();
    }

    @Override
    public int size() {
        return backing.size;
    }
}
