package unnamed;

/**
 * Visibility of a channel, a publishing app or the whole publications catalog. TvChannelLoader
 * picks the catalog's status message by ordinal, so the order is that of its messages.
 */
public enum ChannelState {
    VISIBLE,
    PARTIAL,
    PUBLICATIONS_NOT_VISIBLE,
    PERMISSION_REQUIRED,
    PROVIDER_UNAVAILABLE,
    QUERY_ERROR
}
