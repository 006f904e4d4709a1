package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array helpers as the Java code calls them; each hands on to kotlin-stdlib.
 */
public final class ArrayOps {
    private ArrayOps() {
    }

    /** The first count bytes as a list (all of them when there are fewer). */
    public static List<Byte> take(byte[] array, int count) {
        return ArraysKt.take(array, count);
    }
}
