package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * Stand-in for Media3's AudioFocusManager: holds the audio focus for the player, whose playback
 * thread it sends play-when-ready commands (message 33) as focus is lost and regained.
 * focusState: 0 none, 1 lost, 2 held, 3 lost for a while, 4 lost for a while but may duck.
 */
public final class AudioFocusManager {
    public final AudioManager audioManager;
    public PlayerHandle player;
    public int focusState;
    /** The volume the player plays at: a fifth while ducking. */
    public float volumeMultiplier = 1.0f;
    /** The request the focus was asked with, if any. */
    public AudioFocusRequest focusRequest;

    public AudioFocusManager(AudioManager audioManager, PlayerHandle player) {
        this.audioManager = audioManager;
        this.player = player;
    }

    public final void setFocusState(int state) {
        if (focusState == state) {
            return;
        }
        focusState = state;
        volumeMultiplier = state == 4 ? 0.2f : 1.0f;
    }

    /** Gives the focus back, if it was ever asked for. */
    public final void releaseFocus() {
        if (focusState == 0 || focusRequest == null) {
            return;
        }
        audioManager.abandonAudioFocusRequest(focusRequest);
    }
}
