package unnamed;

import java.util.Set;

/**
 * What one app publishes to the Android TV home screen: its channels, their card counts and state.
 * Cards are the preview programs read (cardCount), those that can be opened (launchableCount) and
 * those skipped as invalid (skippedCount); continueCount is its watch-next entries.
 */
public final class Publication {
    public final String packageName;
    public final String label;
    public final boolean launchable;
    public final Set permissions;
    public final int channelCount;
    public final int previewCount;
    public final int tvChannelCount;
    public final int cardCount;
    public final int launchableCount;
    public final int skippedCount;
    public final int continueCount;
    /** The visibility the last check found (the screen's status line under the app, via DateFormatter.format). */
    public final ChannelState updatedAt;
    public final Set errors;

    public Publication(String packageName, String label, boolean launchable, Set permissions, int channelCount, int previewCount,
            int tvChannelCount, int cardCount, int launchableCount, int skippedCount, int continueCount, ChannelState updatedAt,
            Set errors) {
        this.packageName = packageName;
        this.label = label;
        this.launchable = launchable;
        this.permissions = permissions;
        this.channelCount = channelCount;
        this.previewCount = previewCount;
        this.tvChannelCount = tvChannelCount;
        this.cardCount = cardCount;
        this.launchableCount = launchableCount;
        this.skippedCount = skippedCount;
        this.continueCount = continueCount;
        this.updatedAt = updatedAt;
        this.errors = errors;
    }
}
