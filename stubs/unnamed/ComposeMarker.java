package unnamed;

/**
 * Stand-in for Compose runtime: the marker a composer-internal helper is handed with a change list
 * and a reader (WallpaperLoader kind 6), which does not keep it.
 */
public final class ComposeMarker {
}
