package unnamed;

import java.util.List;

/**
 * Stand-in for Media3's TrackSelectionOverride: plays the given tracks of a group instead of the
 * automatic choice.
 */
public final class TrackOverride {
    public final MediaTrackGroup group;
    /** An immutable copy (Media3 keeps an ImmutableList); NovaTrackSelector reads it as a collection. */
    public final TableLoader trackIndices;

    public TrackOverride(MediaTrackGroup group, List trackIndices) {
        this.group = group;
        this.trackIndices = FrozenList.copyOf(trackIndices);
    }
}
