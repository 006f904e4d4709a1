/*
 * Handles the SMB failure dialog's buttons by restarting playback through reload or closing the
 * activity. reload builds a fresh media source for each playlist episode and picks the start item
 * by id, then hands sources, index and position to the player before preparing it and starting
 * play.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * Buttons of the SMB failure dialog: 4 retries at the current position, 5 starts the item over,
 * 6 closes the player.
 */
public final class PlayerDialogClickListener implements DialogInterface.OnClickListener {
    public final NovaPlayerActivity activity;
    public final int kind;

    public PlayerDialogClickListener(NovaPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Rebuilds every playlist source (so converted copies and new settings apply) and plays the
     * item with mediaId from positionMs.
     */
    public static void reload(NovaPlayerActivity activity, String mediaId, long positionMs) {
        MediaPlayerSource player = activity.player;
        // With no player there is nothing to rebuild, so retry and start-over do nothing.
        if (player == null) {
            return;
        }
        List playlist = activity.playlist;
        ArrayList sources = new ArrayList(playlist.size());
        int index = 0;
        for (int i = 0; i < playlist.size(); i++) {
            Episode episode = (Episode) playlist.get(i);
            sources.add(activity.buildMediaSource(episode));
            // The last episode with a matching id wins; with no match the index stays 0, so
            // playback starts at the first item.
            if (Equality.areEqual(episode.id, mediaId)) {
                index = i;
            }
        }
        activity.dvStopped = false;
        player.setMediaSources(sources, index, positionMs);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NovaPlayerActivity activity = this.activity;
        MediaPlayerSource player = activity.player;
        switch (this.kind) {
            case 4:
                // reload returns at once when player is null, so the 0 fallback only avoids
                // dereferencing null here.
                reload(activity, activity.currentVideoId, player != null ? player.getCurrentPosition() : 0L);
                return;
            case 5:
                reload(activity, activity.currentVideoId, 0L);
                return;
            // Kind 6, and any kind other than 4 or 5, closes the player.
            default:
                activity.finish();
                return;
        }
    }
}
