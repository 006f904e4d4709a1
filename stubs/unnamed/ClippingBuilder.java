package unnamed;

/**
 * Stand-in for Media3's MediaItem.ClippingConfiguration.Builder: by default the whole item.
 */
public final class ClippingBuilder {
    public long startPositionMs;
    // Long.MIN_VALUE is C.TIME_END_OF_SOURCE.
    public long endPositionMs = Long.MIN_VALUE;
}
