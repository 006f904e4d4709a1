package unnamed;

import java.util.List;

/**
 * One entry of the launcher home's font list (TorrentInfo.fonts): its id and its glyph entries,
 * in order; choosing it selects the first of them.
 */
public final class Font {
    public final String id;
    // GlyphEntry values.
    public final List glyphs;

    public Font(String id, List glyphs) {
        id.getClass();
        glyphs.getClass();
        this.id = id;
        this.glyphs = glyphs;
    }
}
