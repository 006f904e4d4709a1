package unnamed;

/**
 * Status of one channel: its identity, program counts, the error met while reading it and the
 * resulting visibility. The publications screen lists these as an app's channels, and its main-screen
 * toggle hands on the id.
 */
public final class ContainerRecord {
    public final long id;
    public final String packageName;
    public final String displayName;
    public final String displayNumber;
    public final ChannelKind type;
    public final int programsTotal;
    public final int programsMatching;
    public final int programsExcluded;
    public final ChannelError error;
    public final ChannelState state;

    public ContainerRecord(long id, String packageName, String displayName, String displayNumber, ChannelKind type, int programsTotal,
            int programsMatching, int programsExcluded, ChannelError error, ChannelState state) {
        this.id = id;
        this.packageName = packageName;
        this.displayName = displayName;
        this.displayNumber = displayNumber;
        this.type = type;
        this.programsTotal = programsTotal;
        this.programsMatching = programsMatching;
        this.programsExcluded = programsExcluded;
        this.error = error;
        this.state = state;
    }

    @Override
    public String toString() {
        return "ContainerRecord(id=" + id + ", packageName=" + packageName + ", displayName=" + displayName + ", type=" + type
                + ", programsTotal=" + programsTotal + ", programsMatching=" + programsMatching + ", programsExcluded="
                + programsExcluded + ", error=" + error + ", state=" + state + ")";
    }
}
