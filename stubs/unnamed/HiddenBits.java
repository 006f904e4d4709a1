package unnamed;

/**
 * Stand-in for RecyclerView's ChildHelper.Bucket: one bit per child slot (set for a hidden
 * child); insert and remove shift the later bits so they stay with their children.
 */
public final class HiddenBits {
    private long[] words = new long[1];

    /** The initial value is ignored; a bucket starts empty. */
    public HiddenBits(int unused) {
    }

    private void ensure(int index) {
        int needed = (index >> 6) + 1;
        if (needed > this.words.length) {
            this.words = java.util.Arrays.copyOf(this.words, Math.max(needed, this.words.length * 2));
        }
    }

    public boolean get(int index) {
        int word = index >> 6;
        return word < this.words.length && (this.words[word] & 1L << (index & 63)) != 0;
    }

    private void set(int index, boolean value) {
        ensure(index);
        if (value) {
            this.words[index >> 6] |= 1L << (index & 63);
        } else {
            this.words[index >> 6] &= ~(1L << (index & 63));
        }
    }

    /** Inserts a bit at index; the bits from index on move up by one. */
    public void insert(int index, boolean value) {
        int top = this.words.length * 64;
        ensure(top);
        for (int i = top; i > index; i--) {
            set(i, get(i - 1));
        }
        set(index, value);
    }

    /** Removes the bit at index; the later bits move down by one. Returns the removed bit. */
    public boolean remove(int index) {
        boolean removed = get(index);
        int top = this.words.length * 64;
        for (int i = index; i < top - 1; i++) {
            set(i, get(i + 1));
        }
        set(top - 1, false);
        return removed;
    }

    /** The number of set bits below index. */
    public int countOnesBefore(int index) {
        int count = 0;
        for (int i = 0; i < index; i++) {
            if (get(i)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int i = this.words.length - 1; i >= 0; i--) {
            text.append(Long.toBinaryString(this.words[i]));
            if (i > 0) {
                text.append("xx");
            }
        }
        return text.toString();
    }
}
