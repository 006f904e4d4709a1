package unnamed;

import java.util.Objects;

/**
 * Null-safe equality checks, as Kotlin's == on objects.
 */
public abstract class ObjectChecks {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
