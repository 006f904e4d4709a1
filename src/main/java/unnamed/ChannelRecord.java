package unnamed;

/**
 * One channel row as read from the TV provider.
 */
public final class ChannelRecord {
    public final long id;
    public final String packageName;
    public final String displayName;
    /** TvChannelLoader stores the publishing app's label here. */
    public final String displayNumber;
    public final ChannelKind type;

    public ChannelRecord(long id, String packageName, String displayName, String displayNumber, ChannelKind type) {
        this.id = id;
        this.packageName = packageName;
        this.displayName = displayName;
        this.displayNumber = displayNumber;
        this.type = type;
    }

    @Override
    public String toString() {
        return "ChannelRecord(id=" + id + ", packageName=" + packageName + ", displayName=" + displayName
                + ", displayNumber=" + displayNumber + ", type=" + type + ")";
    }
}
