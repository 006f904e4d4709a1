/*
 * Decides, when a playlist load fails, whether the failing URI should be excluded for a time. It
 * counts how many URIs of the failing entry and how many media playlists are already excluded,
 * then packs those counts into PlaylistSelectionStats. The fallback selector then makes a
 * decision, and a chosen fallback is applied either through the exclusion controller or on the
 * entry itself. unregister removes this listener from the tracker.
 */
package unnamed;

import unnamed.FrozenList;

import unnamed.ListIter;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;

public final class PlaylistLoadGuard implements PlaylistTrackerListener {
    public final PlaylistTracker manager;

    public PlaylistLoadGuard(PlaylistTracker playlistTracker) {
        this.manager = playlistTracker;
    }

    @Override // unnamed.PlaylistTrackerListener
    public final void unregister() {
        this.manager.listeners.remove(this);
    }

    @Override // unnamed.PlaylistTrackerListener
    public final boolean tryExcludeUri(Uri uri, LoadErrorInfo loadErrorInfo, boolean loadError) {
        PlaylistTracker playlistManager = this.manager;
        HashMap bucket = playlistManager.bundles;
        // Once a primary snapshot exists, no exclusion is attempted and false is returned.
        if (playlistManager.primarySnapshot != null) {
            return false;
        }
        ExclusionController exclusionController = playlistManager.exclusionController;
        boolean isExclusionMode = exclusionController != null && exclusionController.active;
        long elapsedMillis = SystemClock.elapsedRealtime();
        PlaylistEntry entry = (PlaylistEntry) bucket.get(uri);
        // Null check: the URI must already have an entry in bundles, otherwise this throws.
        entry.getClass();
        MediaPlaylistHolder mediaPlaylistHolder = entry.holder;
        int total = mediaPlaylistHolder.uriMap.size();
        // Iterates a frozen copy of the values, so the count is taken from a fixed snapshot of
        // uriMap.
        Iterator uriIterator = FrozenList.copyOf(mediaPlaylistHolder.uriMap.values()).snapshotIterator();
        int excluded = 0;
        while (uriIterator.hasNext()) {
            if (playlistManager.isUriExcluded((Uri) uriIterator.next(), elapsedMillis)) {
                excluded++;
            }
        }
        int other = playlistManager.mediaPlaylists.size();
        ListIter primaryUriIterator = playlistManager.mediaPlaylists.listIterator(0);
        int otherExcluded = 0;
        while (primaryUriIterator.hasNext()) {
            MediaPlaylistHolder holder = (MediaPlaylistHolder) primaryUriIterator.next();
            // In exclusion mode each playlist is judged by its URI alone; otherwise the
            // per-playlist check is used.
            boolean isExcluded = isExclusionMode
                    ? playlistManager.isUriExcluded(holder.uri(), elapsedMillis)
                    : playlistManager.isPlaylistExcluded(holder, elapsedMillis);
            if (isExcluded) {
                otherExcluded++;
            }
        }
        PlaylistSelectionStats selectionStats = new PlaylistSelectionStats(isExclusionMode, total, excluded, other, otherExcluded);
        playlistManager.loadErrorPolicy.getClass();
        ChunkHeader selection = EmptyValue.selectFallback(selectionStats, loadErrorInfo);
        if (selection != null) {
            long excludeTimeMs = selection.size;
            // For type 1 (a location fallback) in exclusion mode, the controller applies the exclusion and its result is
            // returned, skipping the per-entry path.
            if (isExclusionMode && selection.type == 1) {
                ExclusionController exclusionController2 = playlistManager.exclusionController;
                exclusionController2.getClass();
                return exclusionController2.exclude(excludeTimeMs);
            }
            // The entry is looked up again, and here a missing entry is tolerated, unlike the
            // first lookup.
            PlaylistEntry entry2 = (PlaylistEntry) bucket.get(uri);
            if (entry2 != null) {
                return PlaylistEntry.excludeFor(entry2, uri, excludeTimeMs, null);
            }
        }
        // Reached when no fallback was selected or the entry is gone.
        return false;
    }
}
