package unnamed;

/**
 * A named entry of a Font; its name becomes the selection's path when the font is chosen.
 */
public final class GlyphEntry {
    public final String name;

    public GlyphEntry(String name) {
        name.getClass();
        this.name = name;
    }
}
