package unnamed;

/**
 * An Android TV channel that a publication (an installed app) puts on the home screen, as the
 * publications screen lists it: PREVIEW channels count their cards and launchable cards; error is
 * set when the channel could not be read in full.
 */
public final class ChannelEntry {
    public final long id;
    public final String packageName;
    public final String displayName;
    public final ChannelKind kind;
    public final int cardCount;
    public final int launchableCount;
    public final long updatedAt;
    public final String error;
    /** The channel the main-screen toggle acts on. */
    public final Object channel;

    public ChannelEntry(Object channel, long id, String packageName, String displayName, ChannelKind kind, int cardCount,
            int launchableCount, long updatedAt, String error) {
        this.channel = channel;
        this.id = id;
        this.packageName = packageName;
        this.displayName = displayName;
        this.kind = kind;
        this.cardCount = cardCount;
        this.launchableCount = launchableCount;
        this.updatedAt = updatedAt;
        this.error = error;
    }
}
