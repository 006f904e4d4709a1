package unnamed;

/**
 * Stand-in for Media3's ExoTrackSelection.Definition: the tracks of one group (item) chosen for a
 * renderer, by index in the group.
 */
public final class TrackDefinition {
    public final MediaTrackGroup item;
    public final int[] tracks;

    public TrackDefinition(MediaTrackGroup item, int... tracks) {
        this.item = item;
        this.tracks = tracks;
    }
}
