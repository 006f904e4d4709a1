package unnamed;

/**
 * Why a channel row or its programs could not be read from the TV provider.
 */
public enum ChannelError {
    INVALID_ROW,
    PROGRAMS_QUERY_FAILED
}
