package unnamed;

/**
 * Stand-in for Media3's MediaItem.ClippingConfiguration: the part of the item to play.
 */
public final class ClippingProperties {
    public final long startPositionMs;
    public final long endPositionMs;

    public ClippingProperties(ClippingBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}
