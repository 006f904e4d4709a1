package unnamed;

/**
 * Stand-in for Media3's MediaItem.RequestMetadata: how the item was requested; the player uses
 * the empty one.
 */
public final class RequestMetadataInfo {
    public static final RequestMetadataInfo EMPTY = new RequestMetadataInfo();
}
