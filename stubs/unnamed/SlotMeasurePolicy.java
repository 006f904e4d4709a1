package unnamed;

/**
 * Stand-in for Compose foundation: the measure policy of a lazy layout, run with its items.
 */
public interface SlotMeasurePolicy {
    Object measure(SlotRequest request, long constraints);
}
