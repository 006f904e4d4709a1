package unnamed;

/**
 * Work run on a background thread, chosen by kind.
 *  2: the end of a manual NovaTorr stop: the bundled server is stopped even while torrents are
 *     still registered (the service's own onDestroy keeps it for them). It runs off the caller's
 *     thread because TorrServerManager's methods share one lock with slow server requests.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                TorrServerManager.INSTANCE.stop();
                return;
            default:
                throw new IllegalStateException("BackgroundTask has no kind " + kind);
        }
    }
}
