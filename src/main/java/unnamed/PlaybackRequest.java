package unnamed;

/**
 * A video file of an opened release waiting for its next step on the search screen (held in the
 * screen's playback state): in Download mode the save-folder dialog (TorrentDialogs.playback)
 * follows.
 */
public final class PlaybackRequest {
    public final Episode file;
    public final PlayMode mode;

    public PlaybackRequest(Episode file, PlayMode mode) {
        this.file = file;
        this.mode = mode;
    }
}
