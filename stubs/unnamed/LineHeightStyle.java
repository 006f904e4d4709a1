package unnamed;

/**
 * Stand-in for Compose UI text: LineHeightStyle, the alignment (a LineHeightAlignment value), the
 * trim (1 first line top, 16 last line bottom, 17 both, 0 none) and the mode (0 fixed, 1 minimum,
 * 2 tight).
 */
public final class LineHeightStyle {
    /** LineHeightStyle.Default: proportional alignment, trim both, fixed mode. */
    public static final LineHeightStyle DEFAULT = new LineHeightStyle(-1.0F, 17, 0);

    public final float alignment;
    public final int trim;
    public final int mode;

    public LineHeightStyle(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }
}
