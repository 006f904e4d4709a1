package unnamed;

import android.net.Uri;

/**
 * Stand-in for Media3 HLS: HlsPlaylistTracker.PlaylistEventListener. unregister is
 * onPlaylistChanged (the listener leaves once a playlist arrived); tryExcludeUri is
 * onPlaylistError, true when the failed playlist was excluded.
 */
public interface PlaylistTrackerListener {
    void unregister();

    boolean tryExcludeUri(Uri uri, LoadErrorInfo loadErrorInfo, boolean forceRetry);
}
