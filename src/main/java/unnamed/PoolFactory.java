package unnamed;

/**
 * Makes the objects of a Pool; kind tells which objects.
 */
public final class PoolFactory {
    public final int kind;

    public PoolFactory(int kind) {
        this.kind = kind;
    }
}
