package unnamed;

/**
 * Stand-in for Compose UI layout: Measurable, a child to be measured and the parent data its
 * modifiers set.
 */
public interface MeasurableItem {
    Object parentData();
}
