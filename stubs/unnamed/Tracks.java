package unnamed;

/**
 * Stand-in for Media3's Tracks: the track groups of the current item.
 */
public final class Tracks {
    public static final Tracks EMPTY = new Tracks(FrozenList.EMPTY);

    public final TableLoader groups;

    public Tracks(TableLoader groups) {
        this.groups = groups;
    }
}
