/*
 * SIZE_MASK equals 2^50 - 1, since Math.min(0, 1023) contributes zero.
 */
package unnamed;

public abstract class SizeMasks {
    public static final int DEFAULT_FLAGS = 0;
    public static final long SIZE_MASK;

    static {
        SIZE_MASK = (((long) Math.min(0, 1023)) << 50) | 1125899906842623L;
    }
}
