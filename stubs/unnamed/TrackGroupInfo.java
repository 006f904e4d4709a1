package unnamed;

/**
 * Stand-in for Media3's Tracks.Group: one track group as the player offers it, with per-track
 * support and selection flags.
 */
public final class TrackGroupInfo {
    public final MediaTrackGroup group;
    public final int length;
    // Renderer support per track (C.FORMAT_HANDLED is 4).
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    public TrackGroupInfo(MediaTrackGroup group, int[] trackSupport, boolean[] trackSelected) {
        this.group = group;
        this.length = group.length;
        this.trackSupport = trackSupport.clone();
        this.trackSelected = trackSelected.clone();
    }

    public final boolean isTrackSupported(int index) {
        return this.trackSupport[index] == 4;
    }
}
