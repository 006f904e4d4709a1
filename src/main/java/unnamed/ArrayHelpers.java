package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array functions as the Java code calls them; each hands on to kotlin.collections.
 */
public abstract class ArrayHelpers {
    /** The array's distinct items in their order (Kotlin's setOf(vararg)). */
    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }
}
