package unnamed;

/**
 * State of a listenable future that the atomic helpers swap: value, listeners and waiters.
 */
public class FutureBase {
    public volatile Object value;
    public volatile FutureListener listeners;
    public volatile FutureWaiter waiters;
}
