package unnamed;

/**
 * Stand-in for Compose UI: the child list of a layout node (MutableVectorWithMutationTracking).
 */
public final class SemanticsChildren {
    public final NodeArray items = new NodeArray(4);

    public final boolean isEmpty() {
        return items.size == 0;
    }
}
