package unnamed;

/**
 * Arithmetic helper under a shrunk name.
 */
public final class mw {
    private mw() {
    }

    /**
     * Compose's inlined node update for the composite key hash: sets it on the node, then runs
     * the node's update hook (reset), as ComposeLambda2 spells out for its first node.
     */
    public static void E(int hash, Composer composer, kotlin.jvm.functions.Function2 setHash, Composer updater,
            kotlin.jvm.functions.Function1 reset) {
        RuntimeHelpers.set(setHash, composer, hash);
        RuntimeHelpers.update(updater, reset);
    }

    /** count * size + extra + base: a box size grown by count items (16-byte key ids plus a 4-byte count). */
    public static int q(int count, int size, int extra, int base) {
        return count * size + extra + base;
    }
}
