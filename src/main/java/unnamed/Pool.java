package unnamed;

/**
 * A pool of reusable objects made by its factory (DefaultPools keeps one for I/O and one for the
 * main thread).
 */
public final class Pool {
    public final PoolFactory factory;

    public Pool(PoolFactory factory) {
        this.factory = factory;
    }
}
