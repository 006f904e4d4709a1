package unnamed;

import kotlin.collections.ArraysKt;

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
}
