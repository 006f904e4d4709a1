package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Kotlin's buildMap builder: an insertion-ordered map that is frozen by setting isReadOnly.
 * size mirrors the entry count for callers that read it as a field.
 */
public final class MapBuilder extends AbstractMap {
    public static final MapBuilder EMPTY;

    static {
        EMPTY = new MapBuilder();
        EMPTY.isReadOnly = true;
    }

    private final LinkedHashMap map = new LinkedHashMap();
    public int size;
    public boolean isReadOnly;

    public final void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        checkIsMutable();
        Object old = map.put(key, value);
        size = map.size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        checkIsMutable();
        Object old = map.remove(key);
        size = map.size();
        return old;
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableSet(map.entrySet());
    }

    @Override
    public int size() {
        return size;
    }
}
