/*
 * Wraps a long and names three exact values for display: 0, 1 shifted left by 32, and 2 shifted
 * left by 32; any other value prints as Invalid.
 */
package unnamed;

public final class LongFlags {
    public final long value;

    public LongFlags(long value) {
        this.value = value;
    }

    public static final boolean sameBits(long first, long second) {
        return first == second;
    }

    public static String describe(long value) {
        return sameBits(value, 0L) ? "Unspecified" : (sameBits(value, 4294967296L) ? "Sp" : (sameBits(value, 8589934592L) ? "Em" : "Invalid"));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LongFlags && this.value == ((LongFlags) obj).value;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low ones: for 4294967296 the xor gives 0x100000001,
        // which narrows to 1.
        return (int) (this.value ^ this.value >>> 32);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
