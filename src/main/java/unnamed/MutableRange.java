/*
 * Immutable value pairing an item with start and end positions and a tag, with equality over all
 * four fields.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    /**
     * The constructor takes start and end before item, unlike the field order.
     */
    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange other = (MutableRange) obj;
        return Equality.areEqual(this.item, other.item) && this.start == other.start && this.end == other.end && Equality.areEqual(this.tag, other.tag);
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        // Hashes item (0 if null), start, end and tag, multiplying by 31 between steps. For
        // example, a null item with start 1 and end 2 gives ((0 * 31 + 1) * 31 + 2) * 31 = 1023,
        // plus the tag's hash.
        return this.tag.hashCode() + ((((((item == null ? 0 : item.hashCode()) * 31) + this.start) * 31) + this.end) * 31);
    }

    @Override
    public final String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
