package unnamed;

/**
 * The group records of a slot table (Compose's SlotTable): five ints per group in groups (the
 * fourth is the group's size in groups), a version bumped by each write, and whether a writer is
 * open.
 */
public final class GroupTable {
    public int[] groups = new int[0];
    public int version;
    public boolean writing;
}
