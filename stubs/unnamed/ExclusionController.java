package unnamed;

import android.os.SystemClock;

/**
 * Stand-in for Media3 HLS: the content-steering side of the playlist tracker. When active, a
 * failed playlist excludes its whole location (pathway) for a time instead of one playlist.
 */
public final class ExclusionController {
    public final boolean active;
    /** Elapsed-realtime end of the current location's exclusion; 0 when none. */
    public long excludeUntilMs;

    public ExclusionController(boolean active) {
        this.active = active;
    }

    /** Excludes the current location for durationMs; true when it was applied. */
    public boolean exclude(long durationMs) {
        if (!this.active) {
            return false;
        }
        this.excludeUntilMs = SystemClock.elapsedRealtime() + durationMs;
        return true;
    }
}
