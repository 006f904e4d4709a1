package unnamed;

/**
 * Stand-in for Compose runtime: the current thread's id, the key of the per-thread snapshot table.
 */
public final class ThreadIds {
    private ThreadIds() {
    }

    public static long currentId() {
        return Thread.currentThread().getId();
    }
}
