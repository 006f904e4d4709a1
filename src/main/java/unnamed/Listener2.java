package unnamed;

/**
 * Listener slot of SparseLookupTable; it is assigned by the table's owner and has no calls yet.
 */
public interface Listener2 {
}
