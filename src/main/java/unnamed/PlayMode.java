package unnamed;

/**
 * What opening a torrent does: play it in the player, or download the chosen file.
 */
public enum PlayMode {
    Play,
    Download
}
