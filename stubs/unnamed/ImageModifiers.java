package unnamed;

/**
 * Stand-in for Compose foundation: the modifier of an icon tile's box, which fills the space the
 * tile gives it (Modifier.fillMaxSize) so the icon is sized as a fraction of the tile.
 */
public final class ImageModifiers {
    private ImageModifiers() {
    }

    public static Modifier2 prepare(Modifier2 modifier) {
        return Sizing.fillMaxSize(modifier, 1.0F);
    }
}
