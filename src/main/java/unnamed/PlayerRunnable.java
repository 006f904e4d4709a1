package unnamed;

import android.view.View;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * Timed jobs of the player screen; kind 0 runs when loading took 10 s, 1 refreshes the format
 * badge every 500 ms, 2 starts the badge's fade-out.
 */
public final class PlayerRunnable implements Runnable {
    public final NovaPlayerActivity activity;
    public final int kind;

    public PlayerRunnable(NovaPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NovaPlayerActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // A slow start is written to the diagnostics while it is still loading.
                MediaDiagnosticsLogger diagnostics = activity.mediaDiagnostics;
                MediaPlayerSource player = activity.player;
                if (diagnostics != null && player != null && activity.loadingState.loading) {
                    diagnostics.writeDiagnostics(player.videoFormat, player.getCurrentPosition());
                }
                return;
            }
            case 1:
                // The text changes only while the badge is up (see updateFormatBadgeText).
                activity.updateFormatBadgeText();
                if (!activity.isFinishing()) {
                    activity.handler.postDelayed(this, 500L);
                }
                return;
            default: {
                View badge = activity.formatBadge;
                if (badge != null) {
                    // Fades out over the rest of the 3 s the badge is shown.
                    badge.animate().alpha(0.0F).setDuration(2250L).start();
                }
                return;
            }
        }
    }
}
