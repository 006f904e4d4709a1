package unnamed;

/**
 * Stand-in for Compose UI text: AndroidParagraphIntrinsics under its shrunk name, as far as its
 * font spans read it: e the font resolver and k the chain of typefaces resolved for its spans.
 */
public final class q8 {
    public final FontResolver e;
    public h72 k;

    public q8(FontResolver fontResolver) {
        this.e = fontResolver;
    }
}
