package unnamed;

import java.util.ArrayDeque;

/**
 * kotlinx.serialization's ByteArrayPool8k under a shrunk name: the byte arrays a
 * ByteStreamCharReader decodes through, kept for reuse up to about 1 MiB in all.
 */
public final class BufferPools {
    public static final BufferPools BYTE_ARRAYS = new BufferPools(8196);

    private static final int MAX_TOTAL = 1024 * 1024;

    public final int arraySize;
    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();
    private int pooledBytes;

    public BufferPools(int arraySize) {
        this.arraySize = arraySize;
    }

    /** A pooled array, or a new one when the pool is empty. */
    public final synchronized Object acquire() {
        byte[] array = this.arrays.pollLast();
        if (array == null) {
            return new byte[this.arraySize];
        }
        this.pooledBytes -= array.length;
        return array;
    }

    /** Returns an array to the pool; past the limit it is left to the garbage collector. */
    public final synchronized void release(byte[] array) {
        if (this.pooledBytes + array.length < MAX_TOTAL) {
            this.pooledBytes += array.length;
            this.arrays.addLast(array);
        }
    }
}
