package unnamed;

/**
 * Stand-in for Compose runtime's Applier: applies the composer's node changes to a tree of
 * nodes. down/up move the current node, insert, remove and move change the current node's
 * children, apply runs an updater on the current node, reuse resets it for another use, and
 * onEndChanges ends a batch.
 */
public interface NodeApplier {
    void down(Object node);

    void up();

    void insertTopDown(int index, Object node);

    void insertBottomUp(int index, Object node);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void apply(BiAction block, Object value);

    void reuse();

    void onEndChanges();
}
