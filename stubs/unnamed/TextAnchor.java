package unnamed;

/**
 * Text-editing support of WallpaperLoader kind 20 (no first-commit file builds that kind; the
 * library it comes from is not known): a position in an EditBuffer's text.
 */
public final class TextAnchor {
    public final int offset;

    public TextAnchor(int offset) {
        this.offset = offset;
    }
}
