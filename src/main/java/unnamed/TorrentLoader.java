package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Loads the videos of a torrent being opened: the request's add action puts the torrent into
 * TorrServer, and its video files become library episodes (TorrServerManager.buildMediaItems).
 * Blocking network work: run it off the main thread.
 */
public final class TorrentLoader {
    private TorrentLoader() {
    }

    /** key names the request (for example "uri:<uuid>") in the failure when nothing was added. */
    public static List load(Context context, String key, Action add) {
        TorrentItem item = (TorrentItem) add.invoke();
        if (item == null) {
            throw new IllegalStateException("TorrServer did not add the torrent of " + key);
        }
        return TorrServerManager.buildMediaItems(context, item);
    }
}
