package unnamed;

/**
 * A value slot at a fixed index (LongValueSlot).
 */
public abstract class SlotBase {
    public final int index;

    public SlotBase(int index) {
        this.index = index;
    }
}
