package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's list builders as the Java code calls them; each hands on to kotlin.collections.
 */
public abstract class Lists {
    /** A fixed-size list view of the array (Kotlin's listOf(vararg) / asList). */
    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }
}
