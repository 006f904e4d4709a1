package unnamed;

import java.util.Objects;

/**
 * Equality and argument checks shared by the decompiled code.
 */
public abstract class Equality {
    /** Null-safe equality, as Kotlin's == on objects. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
