/*
 * Shared defaults: a duration packed from five fields, the last being 15, and flags of zero.
 */
package unnamed;

public abstract class DefaultValues {
    public static final long DEFAULT_DURATION = BitPacker.pack(0, 0, 0, 0, 15);
    public static final int DEFAULT_FLAGS = 0;
}
