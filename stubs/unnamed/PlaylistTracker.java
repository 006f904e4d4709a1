package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Media3 HLS: DefaultHlsPlaylistTracker's state as its listeners read it: the media
 * playlists of the multivariant playlist, their load state by URL, the primary playlist once
 * loaded, and the exclusion rules.
 */
public final class PlaylistTracker {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /** Uri -> PlaylistEntry, one per location URL of each media playlist. */
    public final HashMap bundles = new HashMap();
    public final RetryPolicy loadErrorPolicy;
    /** The variant playlists (MediaPlaylistHolder), in the multivariant playlist's order. */
    public TableLoader mediaPlaylists = FrozenList.EMPTY;
    /** The primary media playlist once it loaded; null until then. */
    public Object primarySnapshot;
    /** Null without content steering. */
    public ExclusionController exclusionController;

    public PlaylistTracker(RetryPolicy loadErrorPolicy) {
        this.loadErrorPolicy = loadErrorPolicy;
    }

    public boolean isUriExcluded(Uri uri, long nowMs) {
        PlaylistEntry entry = (PlaylistEntry) this.bundles.get(uri);
        if (entry == null) {
            return false;
        }
        Long until = (Long) entry.excludeUntilMs.get(uri);
        return until != null && nowMs < until;
    }

    /** A playlist is out when each of its locations is excluded. */
    public boolean isPlaylistExcluded(MediaPlaylistHolder holder, long nowMs) {
        Iterator it = holder.uriMap.values().iterator();
        if (!it.hasNext()) {
            return false;
        }
        while (it.hasNext()) {
            if (!isUriExcluded((Uri) it.next(), nowMs)) {
                return false;
            }
        }
        return true;
    }
}
