package unnamed;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection: MutableIntList, a growable list of ints. The backing array
 * is read directly under both names the callers use (content, values); size counts the ints in
 * use. push adds at the end, as the composer's int stack does.
 */
public final class IntHeap {
    public int[] content;
    public int[] values;
    public int size;

    public IntHeap() {
        this(16);
    }

    public IntHeap(int capacity) {
        this.content = new int[capacity];
        this.values = this.content;
    }

    public int get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
        }
        return this.content[index];
    }

    /** Replaces the int at index and returns the old one. */
    public int set(int index, int value) {
        int old = get(index);
        this.content[index] = value;
        return old;
    }

    public boolean add(int value) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 3 / 2, this.size + 1));
            this.values = this.content;
        }
        this.content[this.size++] = value;
        return true;
    }

    public void push(int value) {
        add(value);
    }

    /** Removes the int at index, moving the later ones down, and returns it. */
    public int removeAt(int index) {
        int old = get(index);
        System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        this.size--;
        return old;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public void clear() {
        this.size = 0;
    }
}
