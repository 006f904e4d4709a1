package unnamed;

/**
 * Why a channel row, its programs, the channel list or the watch-next table could not be read from
 * the TV provider.
 */
public enum ChannelError {
    INVALID_ROW,
    PROGRAMS_QUERY_FAILED,
    CHANNEL_QUERY_FAILED,
    WATCH_NEXT_QUERY_FAILED,
    PERMISSION_DENIED
}
