package unnamed;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * No-argument callbacks of the player screen merged into one class; kind 0: the audio track
 * dialog was dismissed, kind 1: the playlist panel asks to close.
 */
public final class Callback implements ClickAction {
    public final Object target;
    public final int kind;

    public Callback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        NovaPlayerActivity activity = (NovaPlayerActivity) this.target;
        switch (this.kind) {
            case 0: {
                activity.trackDialog = null;
                NovaPlayerView view = activity.playerView;
                if (view != null) {
                    view.requestFocus();
                }
                break;
            }
            default:
                activity.hideQueueDrawer();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
