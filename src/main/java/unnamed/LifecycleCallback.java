package unnamed;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * Back handling of the player screen (kind 1): back closes, in order, the playlist panel, the
 * controls, and then the player; while a torrent is preloading it cancels the load and leaves.
 */
public final class LifecycleCallback extends OnBackPressedCallback {
    public final int kind;
    public final NovaPlayerActivity activity;

    public LifecycleCallback(int kind, NovaPlayerActivity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        NovaPlayerActivity activity = this.activity;
        QueueDrawer drawer = activity.queueDrawer;
        if (drawer != null && drawer.getVisibility() == 0) {
            activity.hideQueueDrawer();
            return;
        }
        NovaPlayerView view = activity.playerView;
        if (!activity.loadingState.loading && view != null && view.controls.isShowing()) {
            view.hideController();
            return;
        }
        // "Back - cancel" on the loading screen: the load job stops with the screen.
        activity.setLoadingState(false);
        activity.finish();
    }
}
