/*
 * Turns Android audio-focus changes into focus-state updates on the shared AudioFocusManager. When
 * the manager has a player, it also sends command 33 through the player's handler, with an
 * argument that depends on the change. The manager's player is read on every callback, so it may
 * be null at any call.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager manager;

    public AudioFocusListener(AudioFocusManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioFocusManager audioFocusManager = this.manager;
        // Throws NullPointerException here if the listener was built with a null manager.
        audioFocusManager.getClass();
        // Android's codes: -3 is a transient loss that allows ducking and only sets state 4; -2 is
        // a transient loss that also sends the player 0.
        if (focusChange == -3 || focusChange == -2) {
            if (focusChange != -2) {
                audioFocusManager.setFocusState(4);
                return;
            }
            PlayerHandle player = audioFocusManager.player;
            if (player != null) {
                player.handler.newCommand(33, 0, 0).send();
            }
            audioFocusManager.setFocusState(3);
        } else if (focusChange == -1) {
            PlayerHandle player = audioFocusManager.player;
            if (player != null) {
                player.handler.newCommand(33, -1, 0).send();
            }
            // On a permanent loss, the manager gives up focus before its state drops to 1.
            audioFocusManager.releaseFocus();
            audioFocusManager.setFocusState(1);
        } else if (focusChange != 1) {
            ScanWorker.warnWithValue("Unknown focus change type: ", focusChange, "AudioFocusManager");
        } else {
            audioFocusManager.setFocusState(2);
            PlayerHandle player = audioFocusManager.player;
            if (player != null) {
                player.handler.newCommand(33, 1, 0).send();
            }
        }
    }
}
