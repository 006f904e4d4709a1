package unnamed;

/**
 * Stand-in for Compose foundation: the cached resolved text style of a text field (its
 * layout direction, resolved style, density and font resolver); last is the entry shared by all
 * callers.
 */
public final class StyleCache {
    public static StyleCache last;

    public final LayoutDirection layoutDirection;
    public final f63 style;
    public final DensityValues density;
    public final FontResolver fontResolver;

    public StyleCache(LayoutDirection layoutDirection, f63 style, DensityValues density, FontResolver fontResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
