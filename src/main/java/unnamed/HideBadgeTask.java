package unnamed;

import android.view.View;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * Delayed player-screen tasks; kind 0 is the long press on OK (opens the playlist), 1 hides the
 * format badge, 2 hides the message line.
 */
public final class HideBadgeTask implements Runnable {
    public final NovaPlayerActivity activity;
    public final int kind;

    public HideBadgeTask(NovaPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NovaPlayerActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // The pending key counts as used, so its release does not click as well.
                activity.keyPending = true;
                QueueDrawer drawer = activity.queueDrawer;
                if (drawer != null && activity.playlist.size() > 1) {
                    drawer.show();
                }
                return;
            }
            case 1: {
                View badge = activity.formatBadge;
                if (badge != null) {
                    badge.animate().cancel();
                    badge.setAlpha(0.0F);
                }
                return;
            }
            default:
                activity.hideMessage();
                return;
        }
    }
}
