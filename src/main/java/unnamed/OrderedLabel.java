package unnamed;

/**
 * A label with an explicit position; MultiKeyComparator kind 3 orders by order, then label.
 */
public final class OrderedLabel {
    public final int order;
    public final String label;

    public OrderedLabel(int order, String label) {
        this.order = order;
        this.label = label;
    }
}
