/*
 * Connects a player to its on-screen controls through three active callbacks, and every other
 * listener method here is empty. onEvents refreshes parts of the ControlsState according to which
 * event codes arrived. onClick matches the pressed view against the state's buttons and either
 * sends the matching player command, once that command is available, or opens a menu. onDismiss
 * hides the controls when a popup closes, if the state's hideOnDismiss flag asks for it. The
 * transport buttons cast the stored player to MediaPlayer, so a player of another type fails with
 * ClassCastException there.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.util.List;

public final class PlayerControlListener implements PlayerEventListener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final ControlsState controls;

    public PlayerControlListener(ControlsState controlsState) {
        controls = controlsState;
    }

    @Override
    public final void onDismiss() {
        boolean isHideOnDismiss = controls.hideOnDismiss;
        if (isHideOnDismiss) {
            ControlsController controller = controls.controller;
            controller.hideControls();
        }
    }

    @Override
    public final void onEvents(PlayerEvents events) {
        // Event 13 appears in every check below, so it triggers all eight refreshes; each other
        // code triggers only the refreshes whose lists include it.
        if (events.containsAny(4, 5, 13)) {
            controls.updatePlayState();
        }
        if (events.containsAny(4, 5, 7, 13)) {
            controls.updateProgress();
        }
        if (events.containsAny(8, 13)) {
            controls.updateRepeatMode();
        }
        if (events.containsAny(9, 13)) {
            controls.updateShuffle();
        }
        if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            controls.updateAvailableCommands();
        }
        if (events.containsAny(11, 0, 13)) {
            controls.updateSeekButtons();
        }
        if (events.containsAny(12, 13)) {
            controls.updateAudioTrack();
        }
        if (events.containsAny(2, 13)) {
            controls.updateMuteState();
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onAvailableCommandsChanged(int commands) {
    }

    @Override
    public final void onMediaItemTransition(MediaItemInfo mediaItem) {
    }

    @Override
    public final void onMetadata(MetadataOutput metadata) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onMediaMetadataChanged(MetadataInfo metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int value, boolean playWhenReady) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
    }

    @Override
    public final void onPlayerError(kg0 error) {
    }

    @Override
    public final void onPlayerErrorChanged(kg0 error) {
    }

    @Override
    public final void onPositionDiscontinuity(int fromValue, int toValue) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    @Override
    public final void onSkipSilenceChanged(boolean enabled) {
    }

    @Override
    public final void onTimelineChanged(TimelineInfo timeline, int reason) {
    }

    @Override
    public final void onAudioSessionIdChanged(int sessionId) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onPlayerInfoChanged(PlayerInfo info) {
    }

    @Override
    public final void onModeChanged(int mode) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onClick(View view) {
        // With no player attached, a click does nothing, not even hiding the controls.
        FragmentManagerHost player = controls.player;
        if (player != null) {
            ControlsController controller = controls.controller;
            // The hide call runs before any button is matched, so it happens on every click; the
            // menu buttons then call show() on the same controller.
            controller.hideControls();
            View nextButton = controls.nextButton;
            // Buttons are compared by identity with the clicked view, in a fixed order, and the
            // first match handles the click.
            if (nextButton == view) {
                MediaPlayer mediaPlayer = (MediaPlayer) player;
                if (mediaPlayer.isCommandAvailable(9)) {
                    mediaPlayer.seekToNext();
                    return;
                }
                return;
            }
            View previousButton = controls.previousButton;
            if (previousButton == view) {
                MediaPlayer mediaPlayer2 = ((MediaPlayer) player);
                if (mediaPlayer2.isCommandAvailable(7)) {
                    mediaPlayer2.seekToPrevious();
                    return;
                }
                return;
            }
            if (controls.forwardButton == view) {
                MediaPlayer mediaPlayer = (MediaPlayer) player;
                // Forward is ignored in playback state 4 or when command 12 is not available.
                if (mediaPlayer.getPlaybackState() != 4 && mediaPlayer.isCommandAvailable(12)) {
                    mediaPlayer.commitPendingSeek();
                    long pending = mediaPlayer.pendingSeekOffsetMs;
                    // Example: a position of 58,000 ms, an offset of 15,000 ms and a duration of
                    // 60,000 ms give 73,000, clamped down to 60,000; the outer max keeps the
                    // target from going below 0.
                    long add = mediaPlayer.getCurrentPosition() + pending;
                    long duration = mediaPlayer.getDuration();
                    // Clamp to the duration unless it holds the unset marker value.
                    mediaPlayer.seekTo(Math.max(duration != -9223372036854775807L ? Math.min(add, duration) : add, 0L));
                    return;
                }
                return;
            }
            if (controls.rewindButton == view) {
                MediaPlayer mediaPlayer = (MediaPlayer) player;
                if (mediaPlayer.isCommandAvailable(11)) {
                    mediaPlayer.commitPendingSeek();
                    // The rewind step is negated before adding: at 3,000 ms with a 10,000 ms step
                    // the target is -7,000, which the max raises to 0.
                    long rewindMs = -mediaPlayer.rewindMs;
                    long add = mediaPlayer.getCurrentPosition() + rewindMs;
                    long duration = mediaPlayer.getDuration();
                    mediaPlayer.seekTo(Math.max(duration != -9223372036854775807L ? Math.min(add, duration) : add, 0L));
                    return;
                }
                return;
            }
            if (controls.playPauseButton == view) {
                ImmutableHolder immutableHolder = controls.playbackCommands;
                // When matchesMode holds, the press toggles play and pause; otherwise it only
                // pauses, and only if command 1 is available.
                boolean matches = CrcUtil.matchesMode(player, immutableHolder);
                if (matches) {
                    CrcUtil.togglePlayPause(player);
                    return;
                } else {
                    MediaPlayer mediaPlayer = (MediaPlayer) player;
                    if (mediaPlayer.isCommandAvailable(1)) {
                        mediaPlayer.setPlayWhenReady(false);
                    }
                }
                return;
            }
            if (controls.repeatButton == view) {
                MediaPlayer mediaPlayer = (MediaPlayer) player;
                if (mediaPlayer.isCommandAvailable(15)) {
                    mediaPlayer.commitPendingSeek();
                    int repeatMode = mediaPlayer.repeatMode;
                    int allowedModes = controls.repeatModes;
                    // Step to the next repeat mode whose bit is allowed; mode 0 is always allowed.
                    for (int step = 1; step <= 2; step++) {
                        // From mode 0 with allowedModes 2, step 1 tries 1 and fails because bit 1
                        // is clear, and step 2 tries 2 and succeeds; with no bits set, mode 0
                        // stays 0 and modes 1 and 2 wrap to 0.
                        int candidate = (repeatMode + step) % 3;
                        if (candidate == 0 || (candidate != 1 ? candidate == 2 && (allowedModes & 2) != 0 : (allowedModes & 1) != 0)) {
                            repeatMode = candidate;
                            break;
                        }
                    }
                    mediaPlayer.setRepeatMode(repeatMode);
                    return;
                }
                return;
            }
            if (controls.shuffleButton == view) {
                MediaPlayer mediaPlayer = (MediaPlayer) player;
                if (mediaPlayer.isCommandAvailable(14)) {
                    mediaPlayer.commitPendingSeek();
                    // The flipped flag is kept as 1 or 0 because it is also the handler message
                    // argument.
                    int enable = !mediaPlayer.shuffleModeEnabled ? 1 : 0;
                    ListenerSet listenerSet = mediaPlayer.listeners;
                    mediaPlayer.commitPendingSeek();
                    // The update below runs only when the flag actually changes after the second
                    // commitPendingSeek.
                    if ((mediaPlayer.shuffleModeEnabled ? 1 : 0) != enable) {
                        // Order: set the field, post message 12 carrying the new flag to the
                        // player's handler, queue event 9, notify listeners, then flush the queued
                        // events.
                        mediaPlayer.shuffleModeEnabled = enable != 0;
                        mediaPlayer.messenger.handler.obtainMessage(12, enable, 0).sendToTarget();
                        listenerSet.queueEvent(9, new ShuffleModeChanged(enable != 0, 0));
                        mediaPlayer.notifyListeners();
                        listenerSet.flushEvents();
                    }
                    return;
                }
                return;
            }
            View settingsButton = controls.settingsButton;
            if (settingsButton == view) {
                // Each menu button shows the controls again and opens its own menu anchored to the
                // pressed button.
                controller.show();
                controls.showMenu(controls.settingsMenu, settingsButton);
                return;
            }
            View captionsButton = controls.captionsButton;
            if (captionsButton == view) {
                controller.show();
                controls.showMenu(controls.captionsMenu, captionsButton);
                return;
            }
            View speedButton = controls.speedButton;
            if (speedButton == view) {
                controller.show();
                controls.showMenu(controls.speedMenu, speedButton);
                return;
            }
            ImageView trackButton = controls.trackButton;
            if (trackButton == view) {
                controller.show();
                // A click on any other view has no effect beyond the earlier hide call.
                controls.showMenu(controls.trackMenu, trackButton);
            }
        }
    }
}
