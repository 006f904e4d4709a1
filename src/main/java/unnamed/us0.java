package unnamed;

/**
 * Makes the parsers of HLS playlists: n() for a multivariant playlist, i(...) for a media
 * playlist that refers to the multivariant one and the previous load.
 */
public interface us0 {
    z22 n();

    z22 i(qs0 multivariantPlaylist, ms0 previousMediaPlaylist);
}
