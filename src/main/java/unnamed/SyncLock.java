package unnamed;

/**
 * A plain object to synchronize on; kind tells whose lock it is (0 the typeface cache, 27 the
 * closeable registry, 29 the locale cache).
 */
public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
