package unnamed;

/**
 * Stand-in for Media3's MediaItem: the id the player reports back, what to play
 * (localConfiguration), clipping, live settings and display metadata.
 */
public final class PlayerMetadataInput {
    public final String mediaId;
    public final ClippingProperties clippingConfiguration;
    // Null when there is nothing to play (no uri).
    public final PlaybackProperties localConfiguration;
    public final PlaybackTiming liveConfiguration;
    public final ItemMetadata mediaMetadata;
    public final RequestMetadataInfo requestMetadata;

    public PlayerMetadataInput(String mediaId, ClippingProperties clipping, PlaybackProperties local, PlaybackTiming live,
            ItemMetadata metadata, RequestMetadataInfo requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clipping;
        this.localConfiguration = local;
        this.liveConfiguration = live;
        this.mediaMetadata = metadata;
        this.requestMetadata = requestMetadata;
    }
}
