/*
 * Stores objects in an index-addressed array that grows on demand. Reads past the end yield null
 * instead of failing, and writes past the end replace the array with a larger copy. The current
 * array sits in a volatile field that each call reads once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ExpandingSlots {
    private volatile AtomicReferenceArray<Object> array;

    public ExpandingSlots(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int length() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, SlotValue value) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            atomicReferenceArray.set(i, value);
            return;
        }
        // Grow to at least double the size, or just enough to hold the index
        AtomicReferenceArray<Object> grownArray = new AtomicReferenceArray<>(i + 1 < atomicReferenceArray.length() * 2 ? atomicReferenceArray.length() * 2 : i + 1);
        int oldLength = atomicReferenceArray.length();
        for (int index = 0; index < oldLength; index++) {
            grownArray.set(index, atomicReferenceArray.get(index));
        }
        // For example, with length 4, index 5 gives 8 slots while index 9 gives 10.
        grownArray.set(i, value);
        // The new array is published only after copying and storing, so a reader sees either the
        // old array or the filled one.
        this.array = grownArray;
    }
}
