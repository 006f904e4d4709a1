package unnamed;

/**
 * A pending piece of work that is queued by priority (PrioritizedItem).
 */
public interface PendingItem {
}
