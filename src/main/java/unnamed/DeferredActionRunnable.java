/*
 * When run, loads or unloads the presenter of the TorrentView held in owner.secondary, choosing by
 * mode.
 */
package unnamed;

public final class DeferredActionRunnable implements Runnable {
    public final int mode;
    public final TypedHolder owner;

    public DeferredActionRunnable(TypedHolder container, int mode) {
        this.mode = mode;
        this.owner = container;
    }

    @Override
    public final void run() {
        // Only mode 0 loads; every other value, not just 1, unloads.
        switch (this.mode) {
            case 0:
                ((TorrentView) owner.secondary).presenter.load();
                break;
            default:
                ((TorrentView) owner.secondary).presenter.unload();
                break;
        }
    }
}
