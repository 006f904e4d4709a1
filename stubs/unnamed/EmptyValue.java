package unnamed;

import java.io.IOException;

/**
 * Stand-in for Media3: DefaultLoadErrorHandlingPolicy.getFallbackSelectionFor (the policy object,
 * RetryPolicy, holds no state it needs). Only HTTP answers that say the resource is gone or the
 * server failed (403, 404, 410, 416, 500, 503) lead to a fallback: first another location (type 1,
 * excluded for 5 minutes), else another track (type 2, excluded for 60 s). The selection is a
 * ChunkHeader (type, exclusion ms). Null means no fallback.
 */
public final class EmptyValue {
    private EmptyValue() {
    }

    public static ChunkHeader selectFallback(PlaylistSelectionStats options, LoadErrorInfo loadErrorInfo) {
        IOException exception = loadErrorInfo.exception;
        if (!(exception instanceof HttpSourceException)) {
            return null;
        }
        int code = ((HttpSourceException) exception).responseCode;
        if (code != 403 && code != 404 && code != 410 && code != 416 && code != 500 && code != 503) {
            return null;
        }
        if (options.locationsEnabled && options.numberOfLocations - options.numberOfExcludedLocations > 1) {
            return new ChunkHeader(1, 300000L);
        }
        if (options.numberOfTracks - options.numberOfExcludedTracks > 1) {
            return new ChunkHeader(2, 60000L);
        }
        return null;
    }
}
