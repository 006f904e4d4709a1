package unnamed;

/**
 * Stand-in for Compose UI: node kind bits. Layout-aware kinds (layout 2, 0x80, 0x100) see the
 * coordinator of the node itself rather than the next one inward.
 */
public abstract class NodeKinds {
    public static boolean includeSelfInTraversal(int kind) {
        return (kind & 0x80) != 0;
    }
}
