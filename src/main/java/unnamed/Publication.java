package unnamed;

import java.util.Set;

/**
 * What one app publishes to the Android TV home screen: its channels, their counts and state.
 */
public final class Publication {
    public final String packageName;
    public final String title;
    public final boolean launchable;
    public final Set permissions;
    public final int channelCount;
    public final int previewChannelCount;
    public final int tvChannelCount;
    public final int programsTotal;
    public final int programsMatching;
    public final int programsExcluded;
    public final int otherPrograms;
    public final ChannelState state;
    public final Set errors;

    public Publication(String packageName, String title, boolean launchable, Set permissions, int channelCount, int previewChannelCount,
            int tvChannelCount, int programsTotal, int programsMatching, int programsExcluded, int otherPrograms, ChannelState state,
            Set errors) {
        this.packageName = packageName;
        this.title = title;
        this.launchable = launchable;
        this.permissions = permissions;
        this.channelCount = channelCount;
        this.previewChannelCount = previewChannelCount;
        this.tvChannelCount = tvChannelCount;
        this.programsTotal = programsTotal;
        this.programsMatching = programsMatching;
        this.programsExcluded = programsExcluded;
        this.otherPrograms = otherPrograms;
        this.state = state;
        this.errors = errors;
    }
}
