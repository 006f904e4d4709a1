package unnamed;

/**
 * Stand-in for Media3's Player.PositionInfo: where playback was (or is) at a discontinuity.
 */
public final class PositionInfo {
    public final int mediaItemIndex;
    public final PlayerMetadataInput mediaItem;
    public final long positionMs;
    public final long contentPositionMs;

    public PositionInfo(int mediaItemIndex, PlayerMetadataInput mediaItem, long positionMs, long contentPositionMs) {
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
    }
}
