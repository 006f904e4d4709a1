/*
 * Builds a bottom bar of five buttons that drive the player, and hides it with a posted action
 * after the timeout.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * Stand-in for Media3's PlayerControlView: a bar of controls over the video (previous, play/pause,
 * next, settings, audio track) that hides itself after showTimeoutMs without use. The settings
 * and audio buttons carry the pinned ids the player screen looks up.
 */
public final class ControlsState extends FrameLayout {
    public MediaPlayerSource player;
    public final LinearLayout bar;
    public final ImageButton previousButton;
    public final ImageButton playPauseButton;
    public final ImageButton nextButton;
    public final ImageButton settingsButton;
    public final ImageButton audioButton;
    public int showTimeoutMs = 5000;
    public boolean showSubtitleButton;
    private final Runnable hideAction = this::hide;

    public ControlsState(Context context) {
        super(context);
        this.bar = new LinearLayout(context);
        this.bar.setOrientation(LinearLayout.HORIZONTAL);
        this.bar.setGravity(Gravity.CENTER);
        this.bar.setBackgroundColor(0xA6000000);
        this.previousButton = button(context, android.R.drawable.ic_media_previous, View.NO_ID);
        this.playPauseButton = button(context, android.R.drawable.ic_media_play, View.NO_ID);
        this.nextButton = button(context, android.R.drawable.ic_media_next, View.NO_ID);
        this.settingsButton = button(context, android.R.drawable.ic_menu_sort_by_size, R.id.player_settings_button);
        this.audioButton = button(context, android.R.drawable.ic_lock_silent_mode_off, R.id.player_audio_button);
        this.previousButton.setOnClickListener(v -> step(-1));
        this.nextButton.setOnClickListener(v -> step(1));
        this.playPauseButton.setOnClickListener(v -> {
            if (this.player != null) {
                this.player.setPlayWhenReady(!this.player.getPlayWhenReady());
                // Only the idle state (1) is prepared; unlike Media3's play/pause handling, an
                // ended player is not sought back to its default position.
                if (this.player.getPlaybackState() == 1) {
                    this.player.prepare();
                }
                updatePlayPause();
            }
        });
        addView(this.bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setVisibility(GONE);
    }

    private ImageButton button(Context context, int icon, int id) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(icon);
        button.setBackgroundColor(0);
        button.setFocusable(true);
        if (id != View.NO_ID) {
            button.setId(id);
        }
        this.bar.addView(button);
        return button;
    }

    private void step(int direction) {
        MediaPlayerSource player = this.player;
        if (player == null) {
            return;
        }
        // Moves straight to the neighbouring item, unlike Player.seekToPrevious, which first
        // restarts the current item once it is a few seconds in.
        int index = player.currentIndex + direction;
        if (index >= 0 && index < player.sources.size()) {
            player.seekTo(index, MediaPlayerSource.TIME_UNSET);
        }
        show();
    }

    public final void updatePlayPause() {
        boolean playing = this.player != null && this.player.getPlayWhenReady();
        this.playPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public final boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /** Shows the bar and restarts the hide timer; focus goes to play/pause when nothing in it has it. */
    public final void show() {
        updatePlayPause();
        if (!isShowing()) {
            setVisibility(VISIBLE);
            this.playPauseButton.requestFocus();
        }
        removeCallbacks(this.hideAction);
        if (this.showTimeoutMs > 0) {
            postDelayed(this.hideAction, this.showTimeoutMs);
        }
    }

    public final void hide() {
        removeCallbacks(this.hideAction);
        setVisibility(GONE);
    }
}
