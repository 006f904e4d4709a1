package unnamed;

/**
 * Stand-in for AndroidX core fonts: one font of a family (FontsContractCompat.FontInfo) as far as
 * the best-match choice reads it, its weight and whether it is italic.
 */
public final class FontCandidate {
    public final int weight;
    public final boolean italic;

    public FontCandidate(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
