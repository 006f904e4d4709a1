package unnamed;

/**
 * Stand-in for AndroidX core fonts: a font family declared in resources
 * (FontResourcesParserCompat.FontFamilyFilesResourceEntry), its fonts in declaration order.
 */
public final class FontInfo {
    public final FontCandidate[] entries;

    public FontInfo(FontCandidate[] entries) {
        this.entries = entries;
    }
}
