package unnamed;

/**
 * Stand-in for Media3's MappingTrackSelector.MappedTrackInfo: for each of length renderers its
 * track type (types) and the groups mapped to it (groups); extraGroup holds the groups no
 * renderer can play.
 */
public final class MappedGroups {
    public final int length;
    public final int[] types;
    public final GroupList[] groups;
    public final GroupList extraGroup;

    public MappedGroups(int[] types, GroupList[] groups, GroupList extraGroup) {
        this.length = types.length;
        this.types = types;
        this.groups = groups;
        this.extraGroup = extraGroup;
    }
}
