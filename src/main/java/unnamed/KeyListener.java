package unnamed;

import android.view.KeyEvent;
import android.view.View;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * Key handling on the player view; kind 0: the remote's audio-track key opens the track dialog,
 * its menu key the playlist panel. Other keys go on to the view.
 */
public final class KeyListener implements View.OnKeyListener {
    public final NovaPlayerActivity activity;
    public final int kind;

    public KeyListener(NovaPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (this.activity.loadingState.locked) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    this.activity.showAudioTrackDialog();
                }
                return true;
            case KeyEvent.KEYCODE_MENU:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    QueueDrawer drawer = this.activity.queueDrawer;
                    if (drawer != null && this.activity.playlist.size() > 1) {
                        drawer.show();
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
