package unnamed;

/**
 * An insertion-ordered set: b holds the elements by slot and c links the slots, each word keeping
 * the previous slot in bits 0..30 and the next slot in bits 31..61; e is the first slot and
 * Integer.MAX_VALUE ends the chain. Freed slots are reused.
 */
public final class ys1 {
    public static final int NONE = Integer.MAX_VALUE;

    public Object[] b = new Object[8];
    public long[] c = new long[8];
    public int e = NONE;
    public int tail = NONE;
    public int size;
    private int used;
    private int free = NONE;

    private int indexOf(Object element) {
        for (int index = this.e; index != NONE; index = next(index)) {
            if (java.util.Objects.equals(this.b[index], element)) {
                return index;
            }
        }
        return -1;
    }

    private int next(int index) {
        return (int) (this.c[index] >> 31 & 0x7FFFFFFFL);
    }

    private int previous(int index) {
        return (int) (this.c[index] & 0x7FFFFFFFL);
    }

    private void link(int index, int previous, int next) {
        this.c[index] = (long) next << 31 | previous & 0x7FFFFFFFL;
    }

    /** Appends the element; false when it is already in the set. */
    public boolean add(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        int index;
        if (this.free != NONE) {
            index = this.free;
            this.free = next(index);
        } else {
            if (this.used == this.b.length) {
                this.b = java.util.Arrays.copyOf(this.b, this.used * 2);
                this.c = java.util.Arrays.copyOf(this.c, this.used * 2);
            }
            index = this.used++;
        }
        this.b[index] = element;
        link(index, this.tail, NONE);
        if (this.tail != NONE) {
            link(this.tail, previous(this.tail), index);
        } else {
            this.e = index;
        }
        this.tail = index;
        this.size++;
        return true;
    }

    /** Unlinks the element; false when it was not in the set. */
    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        int previous = previous(index);
        int next = next(index);
        if (previous != NONE) {
            link(previous, previous(previous), next);
        } else {
            this.e = next;
        }
        if (next != NONE) {
            link(next, previous, next(next));
        } else {
            this.tail = previous;
        }
        this.b[index] = null;
        link(index, NONE, this.free);
        this.free = index;
        this.size--;
        return true;
    }
}
