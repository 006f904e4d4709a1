/*
 * Holds the whole-channel totals and the overall state that go with the per-app Publication
 * records, as plain final fields set once by the constructor.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Totals over every channel and publishing app, with the overall state.
 */
public final class PublicationCatalog {
    /**
     * The overall state of the check, of the same type Publication keeps per app.
     */
    public final ChannelState status;
    public final int channelCount;
    public final int previewTotal;
    public final int tvChannelTotal;
    public final int cardCount;
    public final int programsMatching;
    public final int programsExcluded;
    public final int continueCount;
    /** Status records of every channel (ContainerRecord). */
    public final List channels;
    /** Publications (Publication), sorted by label. */
    public final List apps;
    public final Set errors;

    /**
     * Stores every argument as given, with no checks and no copying, so the two lists and the
     * error set are shared with the caller.
     */
    public PublicationCatalog(ChannelState status, int channelCount, int previewTotal, int tvChannelTotal, int cardCount,
            int programsMatching, int programsExcluded, int continueCount, List channels, List apps, Set errors) {
        this.status = status;
        this.channelCount = channelCount;
        this.previewTotal = previewTotal;
        this.tvChannelTotal = tvChannelTotal;
        this.cardCount = cardCount;
        this.programsMatching = programsMatching;
        this.programsExcluded = programsExcluded;
        this.continueCount = continueCount;
        this.channels = channels;
        this.apps = apps;
        this.errors = errors;
    }
}
