package unnamed;

/**
 * The span set over an emoji found in a text; it keeps the emoji's metadata. No glyph drawing is
 * rebuilt, so the text under the span is drawn by the system font.
 */
public final class og3 {
    public final ng3 a;

    public og3(ng3 metadata) {
        this.a = metadata;
    }
}
