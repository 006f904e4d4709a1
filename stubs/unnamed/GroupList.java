package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Media3's TrackGroupArray: the track groups one renderer is offered, in order.
 * Equal when the groups are the same, so it can key the track selector's override maps.
 */
public final class GroupList {
    public final int length;
    private final MediaTrackGroup[] groups;

    public GroupList(MediaTrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public final MediaTrackGroup getItem(int index) {
        return this.groups[index];
    }

    /** The index of group, or -1 when it is not in this array. */
    public final int indexOf(MediaTrackGroup group) {
        for (int i = 0; i < this.length; i++) {
            if (this.groups[i] == group) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GroupList && Arrays.equals(this.groups, ((GroupList) obj).groups));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.groups);
    }
}
