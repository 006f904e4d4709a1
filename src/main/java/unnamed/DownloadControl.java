package unnamed;

/**
 * Pause switch of a running download: while paused, the values of the download's flow are not
 * passed on (ControlledFlow checks it for each value).
 */
public final class DownloadControl {
    public volatile boolean paused;

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }
}
