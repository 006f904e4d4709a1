package unnamed;

/**
 * One group of a GroupTable as iteration hands it out (Compose's SlotTableGroup): the table, the
 * group's index and the table version it was read at.
 */
public final class GroupHandle {
    public final GroupTable table;
    public final int index;
    public final int version;

    public GroupHandle(GroupTable table, int index, int version) {
        this.table = table;
        this.index = index;
        this.version = version;
    }
}
