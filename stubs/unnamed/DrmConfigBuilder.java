package unnamed;

/**
 * Stand-in for Media3's MediaItem.DrmConfiguration.Builder. The player's items are clear content,
 * so it is made and left unset.
 */
public final class DrmConfigBuilder {
}
