package unnamed;

/**
 * An item queued in a ChannelHolder.
 */
public final class ChannelItem {
}
