/*
 * Adds one mutable long value to a SlotBase tied to an index.
 */
package unnamed;

public final class LongValueSlot extends SlotBase {
    public long value;

    public LongValueSlot(int index) {
        super(index);
    }
}
