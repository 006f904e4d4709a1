package unnamed;

/**
 * Stand-in for Compose runtime: SlotWriter under its shrunk name, the writer of a composition's
 * slot table that change lists run against. The stand-in Composer keeps its groups by call
 * position and builds no slot table, so no writer is made here; this gives the position fields
 * and steps that callers walk a writer by: v the current parent group, u the
 * end of that parent's group range.
 */
public abstract class gs2 {
    public int u;
    public int v;

    /** skipToGroupEnd: moves the write position past the rest of the parent group's children. */
    public abstract void M();

    /** isNode(group): whether group holds a node (a layout node) rather than only slots. */
    public abstract boolean y(int group);

    /** endGroup: closes the parent group; its own parent becomes the current one. */
    public abstract void j();
}
