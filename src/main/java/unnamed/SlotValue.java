package unnamed;

/**
 * A value that an ExpandingSlots array holds.
 */
public interface SlotValue {
}
