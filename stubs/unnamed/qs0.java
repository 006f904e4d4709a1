package unnamed;

/**
 * Stand-in for Media3 HLS: the multivariant playlist that media playlists are parsed against.
 */
public class qs0 {
}
