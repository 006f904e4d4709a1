package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's byte-array helpers, handed on to kotlin-stdlib.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** Copies source[start, end) into destination at destinationOffset; returns destination. */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }

    /** Joins the transformed bytes with no separator (hex names are built this way). */
    public static String joinToString(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
