package unnamed;

import java.util.List;

/**
 * Items shown from startUs for durationUs (Media3's CuesWithTiming).
 */
public final class TimeChunk {
    public final long startUs;
    public final long durationUs;
    public final List items;

    public TimeChunk(long startUs, long durationUs, List items) {
        this.startUs = startUs;
        this.durationUs = durationUs;
        this.items = items;
    }
}
