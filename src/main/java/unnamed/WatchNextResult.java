package unnamed;

import java.util.Map;

/**
 * Watch-next ("continue watching") rows counted per package, and the error met reading them
 * (null when the table was read or not queried).
 */
public final class WatchNextResult {
    public final Map counts;
    public final ChannelError error;

    public WatchNextResult(Map counts, ChannelError error) {
        this.counts = counts;
        this.error = error;
    }
}
