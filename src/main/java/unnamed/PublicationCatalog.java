package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Totals over every channel and publishing app, with the overall state.
 */
public final class PublicationCatalog {
    public final ChannelState state;
    public final int recordCount;
    public final int previewTotal;
    public final int tvChannelTotal;
    public final int programsTotal;
    public final int programsMatching;
    public final int programsExcluded;
    public final int otherTotal;
    public final List records;
    public final List publications;
    public final Set errors;

    public PublicationCatalog(ChannelState state, int recordCount, int previewTotal, int tvChannelTotal, int programsTotal,
            int programsMatching, int programsExcluded, int otherTotal, List records, List publications, Set errors) {
        this.state = state;
        this.recordCount = recordCount;
        this.previewTotal = previewTotal;
        this.tvChannelTotal = tvChannelTotal;
        this.programsTotal = programsTotal;
        this.programsMatching = programsMatching;
        this.programsExcluded = programsExcluded;
        this.otherTotal = otherTotal;
        this.records = records;
        this.publications = publications;
        this.errors = errors;
    }
}
