/*
 * Pairs a PendingItem with an int priority so that sorting puts lower priorities first; the item
 * plays no part in the order.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
    public final int priority;
    public final PendingItem item;

    public PrioritizedItem(int priority, PendingItem item) {
        this.priority = priority;
        this.item = item;
    }

    @Override
    public final int compareTo(Object obj) {
        return Integer.compare(this.priority, ((PrioritizedItem) obj).priority);
    }
}
