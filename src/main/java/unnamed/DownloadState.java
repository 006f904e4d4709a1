package unnamed;

/**
 * Phase of the one torrent file download that TorrentDownloadService runs.
 */
public enum DownloadState {
    IDLE,
    PREPARING,
    DOWNLOADING,
    FINALIZING,
    COMPLETED,
    FAILED,
    CANCELLED,
    // A download that was still running when the process or service went away.
    INTERRUPTED
}
