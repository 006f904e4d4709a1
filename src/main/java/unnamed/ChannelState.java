package unnamed;

/**
 * Visibility of a channel, a publishing app or the whole publications catalog.
 */
public enum ChannelState {
    VISIBLE,
    PARTIAL,
    QUERY_ERROR,
    PUBLICATIONS_NOT_VISIBLE,
    PROVIDER_UNAVAILABLE
}
