package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin runtime checks as the Java code calls them; each hands on to kotlin-stdlib.
 */
public abstract class RuntimeHelpers {
    /** Null-safe equals, as Kotlin's == on references. */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
