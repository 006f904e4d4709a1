/*
 * Presents every second entry of a shared array, starting at an offset, as a fixed read-only list
 * of the given length; get rejects null slots and isPartialView always reports true.
 */
package unnamed;

import java.util.Objects;

public final class AlternatingList extends FixedList {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public AlternatingList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        Checks.checkElementIndex(index, this.length);
        // Items sit in every second slot, starting at the offset.
        Object obj = this.elements[this.offset + (index * 2)];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
