/*
 * Media3's PlayerView inflates its layout and reads XML attributes; this stub builds fixed views
 * in code, with no subtitle, artwork or error message view.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for Media3's PlayerView as the player screen uses it: a content frame (pinned id)
 * holding the video SurfaceView and a shutter, a buffering spinner and a PlayerControlView
 * (controls) that D-pad keys bring up.
 */
public final class NovaPlayerView extends FrameLayout {
    public final FrameLayout contentFrame;
    public final SurfaceView surfaceView;
    public final View shutterView;
    public final ProgressBar bufferingView;
    public final ControlsState controls;
    public MediaPlayerSource player;
    public boolean useController = true;
    public boolean controllerAutoShow = true;
    // 0: never show the spinner, 1: while playing, 2: always while buffering.
    public int showBuffering;
    private final z62 playerListener = new z62() {
        @Override
        public void l(int playbackState) {
            updateBuffering();
            if (playbackState == 4 && NovaPlayerView.this.controllerAutoShow) {
                showController();
            }
        }

        @Override
        public void w() {
            NovaPlayerView.this.shutterView.setVisibility(INVISIBLE);
        }

        @Override
        public void D(PlayerMetadataInput mediaItem, int reason) {
            NovaPlayerView.this.shutterView.setVisibility(VISIBLE);
        }

        @Override
        public void G(boolean isPlaying) {
            refreshControls();
        }
    };

    public NovaPlayerView(Context context) {
        super(context);
        this.contentFrame = new FrameLayout(context);
        this.contentFrame.setId(R.id.player_content_frame);
        this.surfaceView = new SurfaceView(context);
        this.contentFrame.addView(this.surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.shutterView = new View(context);
        this.contentFrame.addView(this.shutterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(this.contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.bufferingView = new ProgressBar(context);
        this.bufferingView.setIndeterminate(true);
        this.bufferingView.setVisibility(GONE);
        addView(this.bufferingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        this.controls = new ControlsState(context);
        addView(this.controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void setPlayer(MediaPlayerSource player) {
        MediaPlayerSource old = this.player;
        if (old == player) {
            return;
        }
        if (old != null) {
            old.removeListener(this.playerListener);
            old.setVideoSurfaceHolder(null);
        }
        this.player = player;
        this.controls.player = player;
        if (player != null) {
            player.addListener(this.playerListener);
            player.setVideoSurfaceHolder(this.surfaceView.getHolder());
        }
        updateBuffering();
        refreshControls();
    }

    public final void setShowNextButton(boolean show) {
        this.controls.nextButton.setVisibility(show ? VISIBLE : GONE);
    }

    public final void setShowPreviousButton(boolean show) {
        this.controls.previousButton.setVisibility(show ? VISIBLE : GONE);
    }

    public final void setShowSubtitleButton(boolean show) {
        this.controls.showSubtitleButton = show;
    }

    public final void setShowBuffering(int mode) {
        this.showBuffering = mode;
        updateBuffering();
    }

    public final void setShutterBackgroundColor(int color) {
        this.shutterView.setBackgroundColor(color);
    }

    public final void setControllerShowTimeoutMs(int timeoutMs) {
        // Media3 re-shows a fully visible controller so that the new timeout applies at once; this
        // stub only stores the value.
        this.controls.showTimeoutMs = timeoutMs;
    }

    public final void setControllerAutoShow(boolean autoShow) {
        this.controllerAutoShow = autoShow;
    }

    /** Without a controller the bar is hidden and stays so. */
    public final void setUseController(boolean useController) {
        this.useController = useController;
        // Media3 also detaches the player from the controller when this is turned off and
        // reattaches it when turned on; here controls.player stays as it is.
        if (!useController) {
            this.controls.hide();
        }
    }

    public final View getVideoSurfaceView() {
        return this.surfaceView;
    }

    public final void showController() {
        if (this.useController) {
            this.controls.show();
        }
    }

    public final void hideController() {
        this.controls.hide();
    }

    /** Brings the buttons up to date with the player (play/pause icon). */
    public final void refreshControls() {
        this.controls.updatePlayPause();
    }

    private void updateBuffering() {
        MediaPlayerSource player = this.player;
        boolean buffering = player != null && player.getPlaybackState() == 2
                && (this.showBuffering == 2 || (this.showBuffering == 1 && player.getPlayWhenReady()));
        this.bufferingView.setVisibility(buffering ? VISIBLE : GONE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        // Media3 also treats the diagonal D-pad keys this way, passes media keys to the
        // controller, and shows the bar on key-up as well as key-down.
        boolean dpad = code == KeyEvent.KEYCODE_DPAD_UP || code == KeyEvent.KEYCODE_DPAD_DOWN || code == KeyEvent.KEYCODE_DPAD_LEFT
                || code == KeyEvent.KEYCODE_DPAD_RIGHT || code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER;
        // A key that only wakes the hidden controls is not passed on.
        if (dpad && this.useController && !this.controls.isShowing()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                showController();
            }
            return true;
        }
        if (this.controls.isShowing()) {
            this.controls.show();
        }
        return super.dispatchKeyEvent(event);
    }
}
