package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;

/**
 * Stand-in for Media3 HLS: DefaultHlsPlaylistTracker.MediaPlaylistBundle, the load state of one
 * media playlist; here only its exclusions, per location URL, in elapsed-realtime ms.
 */
public final class PlaylistEntry {
    public final MediaPlaylistHolder holder;
    public final HashMap excludeUntilMs = new HashMap();

    public PlaylistEntry(MediaPlaylistHolder holder) {
        this.holder = holder;
    }

    /** Excludes the playlist at uri for durationMs; true as the exclusion was applied. */
    public static boolean excludeFor(PlaylistEntry entry, Uri uri, long durationMs, Object unused) {
        entry.excludeUntilMs.put(uri, SystemClock.elapsedRealtime() + durationMs);
        return true;
    }
}
