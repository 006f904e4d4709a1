package unnamed;

import android.view.View;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * Click handlers of the player controls merged into one class; kind 0: the settings button opens
 * the playlist panel (or the audio tracks when the playlist has one item), kind 1: the audio
 * button opens the audio track dialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NovaPlayerActivity activity = (NovaPlayerActivity) this.target;
        switch (this.kind) {
            case 0: {
                QueueDrawer drawer = activity.queueDrawer;
                if (drawer != null && activity.playlist.size() > 1) {
                    NovaPlayerView playerView = activity.playerView;
                    if (playerView != null) {
                        playerView.hideController();
                    }
                    drawer.show();
                } else {
                    activity.showAudioTrackDialog();
                }
                return;
            }
            default:
                activity.showAudioTrackDialog();
                return;
        }
    }
}
