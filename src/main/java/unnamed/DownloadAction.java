package unnamed;

/**
 * What opening a search result is for: watching it now or downloading it.
 */
public enum DownloadAction {
    Play,
    Download
}
