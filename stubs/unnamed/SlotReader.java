package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose runtime: SlotReader, a read-only view of a composition's groups laid out
 * flat in pre-order. Each group takes 5 ints of groups: key, parent index (-1 at the root), size
 * (the group and its descendants), 1 when it holds a node, and the index of its first slot; a
 * group's own slots run up to the next group's first slot.
 */
public final class SlotReader {
    public final int[] groups;
    public final int groupCount;
    public final int slotsSize;
    private final Object[] slots;
    public boolean closed;

    public SlotReader(Composer.Group root) {
        ArrayList<Composer.Group> order = new ArrayList<>();
        ArrayList<Integer> parents = new ArrayList<>();
        collect(root, -1, order, parents);
        int count = order.size();
        int[] flat = new int[count * 5];
        ArrayList<Object> allSlots = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            Composer.Group group = order.get(index);
            flat[index * 5] = group.key;
            flat[index * 5 + 1] = parents.get(index);
            flat[index * 5 + 3] = group.isNode ? 1 : 0;
            flat[index * 5 + 4] = allSlots.size();
            allSlots.addAll(group.slots);
        }
        // A group's size counts itself and every group after it whose parent chain reaches it.
        for (int index = count - 1; index >= 0; index--) {
            flat[index * 5 + 2] += 1;
            int parent = flat[index * 5 + 1];
            if (parent >= 0) {
                flat[parent * 5 + 2] += flat[index * 5 + 2];
            }
        }
        this.groups = flat;
        this.groupCount = count;
        this.slots = allSlots.toArray();
        this.slotsSize = this.slots.length;
    }

    private static void collect(Composer.Group group, int parent, ArrayList<Composer.Group> order, ArrayList<Integer> parents) {
        int index = order.size();
        order.add(group);
        parents.add(parent);
        for (Composer.Group child : group.children) {
            collect(child, index, order, parents);
        }
    }

    /** True for an index that starts a group. */
    public boolean isGroup(int index) {
        return index >= 0 && index < this.groupCount;
    }

    public Object groupKey(int index) {
        return this.groups[index * 5];
    }

    public int parent(int index) {
        return this.groups[index * 5 + 1];
    }

    /** Slot number slotIndex of the group at index. */
    public Object slot(int index, int slotIndex) {
        return this.slots[this.groups[index * 5 + 4] + slotIndex];
    }

    public void close() {
        this.closed = true;
    }
}
