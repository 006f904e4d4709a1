/*
 * Immutable pair of two longs with value equality; start is compared through PackedSize.areEqual
 * and end with plain ==.
 */
package unnamed;

public final class LongPair {
    public final long start;
    public final long end;

    public LongPair(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LongPair)) return false;

        long otherStart = ((LongPair) obj).start;
        if (!PackedSize.areEqual(this.start, otherStart)) return false;

        long otherEnd = ((LongPair) obj).end;
        if (end != otherEnd) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        long start = this.start;
        long end = this.end;


        // Each long is folded as its high bits XOR its low bits, then the two are combined with
        // 31; e.g. start 1 and end 2 give 1 * 31 + 2 = 33.
        return ((int) (start ^ (start >>> 32))) * 31 + (int) ((end >>> 32) ^ end);
    }
}
