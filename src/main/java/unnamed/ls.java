package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A set of named values (a) compared by content; b is the empty set that a TypedHolder of kind
 * 14 starts with.
 */
public final class ls {
    public static final ls b = new ls(Collections.emptyMap());
    public final Map a;

    public ls(Map values) {
        this.a = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ls && ((ls) other).a.equals(this.a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public String toString() {
        return "ls" + this.a;
    }
}
