package unnamed;

/**
 * Stand-in for Media3: LoadErrorHandlingPolicy.FallbackOptions, what a failed HLS playlist can
 * fall back to: other locations (pathways) of the same playlist, offered only when location
 * exclusion is on, and other variant playlists (tracks).
 */
public final class PlaylistSelectionStats {
    public final boolean locationsEnabled;
    public final int numberOfLocations;
    public final int numberOfExcludedLocations;
    public final int numberOfTracks;
    public final int numberOfExcludedTracks;

    public PlaylistSelectionStats(boolean locationsEnabled, int numberOfLocations, int numberOfExcludedLocations, int numberOfTracks, int numberOfExcludedTracks) {
        this.locationsEnabled = locationsEnabled;
        this.numberOfLocations = numberOfLocations;
        this.numberOfExcludedLocations = numberOfExcludedLocations;
        this.numberOfTracks = numberOfTracks;
        this.numberOfExcludedTracks = numberOfExcludedTracks;
    }
}
