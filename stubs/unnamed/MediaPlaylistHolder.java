package unnamed;

import android.net.Uri;

import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Media3 HLS: one variant's media playlist as the multivariant playlist lists it,
 * with its URL in each location (pathway id to Uri, in playlist order).
 */
public final class MediaPlaylistHolder {
    public final Map uriMap;

    public MediaPlaylistHolder(Map uriMap) {
        this.uriMap = uriMap;
    }

    /** The URL in the first location, the one loaded unless it is excluded. */
    public Uri uri() {
        Iterator it = this.uriMap.values().iterator();
        return it.hasNext() ? (Uri) it.next() : null;
    }
}
