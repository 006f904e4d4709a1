package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * A map entry whose equality, hash and text follow Map.Entry's contract (Guava's
 * AbstractMapEntry); the subclass gives key and value.
 */
public abstract class AbstractMapEntry implements Map.Entry {
    public AbstractMapEntry(int unused) {
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) other;
        return Objects.equals(getKey(), that.getKey()) && Objects.equals(getValue(), that.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
