/*
 * Wraps two ints stored as the high and low halves of one long; equality and hashing compare the
 * whole long, and the text form shows the halves as "high x low".
 */
package unnamed;

// two ints packed into one long: the high half and the low half
public final class PackedSize {
    public final long packed;

    public PackedSize(long j) {
        this.packed = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static String format(long j) {
        // Example: (5L << 32) | 3 prints "5 x 3"; each half is cast to int, so a low half of
        // 0xFFFFFFFF prints as -1.
        return ((int) (j >> 32)) + " x " + ((int) (j & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packed == ((PackedSize) obj).packed;
    }

    @Override
    public final int hashCode() {
        // Folds the two halves together with XOR, the same way Long.hashCode does.
        return (int) (this.packed ^ (this.packed >>> 32));
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
