package unnamed;

/**
 * Stand-in for Media3's MediaMetadata as a Player.Listener callback receives it. The stand-in player does
 * not report this callback, so no member is read.
 */
public final class ip1 {
}
