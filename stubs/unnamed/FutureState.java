package unnamed;

/**
 * Stand-in for AndroidX concurrent-futures: AbstractResolvableFuture's ATOMIC_HELPER as WaiterNode
 * reads it (the synchronized helper; writes to a waiter not yet published need no lock).
 */
public final class FutureState {
    public static final FutureState atomicHelper = new FutureState();

    private FutureState() {
    }

    public void putThread(WaiterNode waiter, Thread thread) {
        waiter.waiterThread = thread;
    }
}
