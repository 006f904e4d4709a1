package unnamed;

/**
 * Inclusion strategies for text ranges; DEFAULT takes a character when its bounds overlap.
 */
public abstract class TextRangeStrategies {
    public static final RangeChecks DEFAULT = (bounds, area) -> bounds.overlaps(area);
}
