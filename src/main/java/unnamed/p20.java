package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list builders under a shrunk name.
 */
public final class p20 {
    private p20() {
    }

    /** listOf(vararg elements). */
    public static List X(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
