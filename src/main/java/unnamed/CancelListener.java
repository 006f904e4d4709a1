package unnamed;

import android.content.DialogInterface;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * Cancel (back) on a player dialog; kind 0: the P5 offer, handled like its Cancel button.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final NovaPlayerActivity activity;
    public final int kind;

    public CancelListener(NovaPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The offer is gone: playback resumes. The id stays in processingIds, so it is not offered
     * again on this screen.
     */
    public static void declineP5(NovaPlayerActivity activity) {
        activity.activeDialog = null;
        MediaPlayerSource player = activity.player;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        declineP5(this.activity);
    }
}
