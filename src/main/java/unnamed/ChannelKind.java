package unnamed;

/**
 * Kind of a TV provider channel row: a live TV channel or an app's preview channel.
 */
public enum ChannelKind {
    TV_CHANNEL,
    PREVIEW
}
