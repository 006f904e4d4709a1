package unnamed;

/**
 * A thread blocked in a future's get, in a linked stack of waiters.
 */
public final class FutureWaiter {
    public volatile Thread thread;
    public volatile FutureWaiter next;
}
