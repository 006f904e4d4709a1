package unnamed;

import java.io.Serializable;

/**
 * Mutable holder for one boolean, shared between a function and the lambdas it creates (Kotlin's
 * Ref.BooleanRef). toString prints only the value.
 */
public final class BoundFlag implements Serializable {

    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
