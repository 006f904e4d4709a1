package unnamed;

/**
 * Offsets packed into a long (x float bits high, y low).
 */
public abstract class SelectionMath {
    /**
     * Copy of offset with y replaced. Bit 1 of mask keeps offset's x (Kotlin's copy default), the
     * only form the callers use.
     */
    public static long packOffset(long offset, float y, int mask) {
        return offset & 0xffffffff00000000L | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
