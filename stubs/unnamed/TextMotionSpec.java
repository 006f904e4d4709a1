package unnamed;

/**
 * Stand-in for Compose UI text: TextMotion, the glyph linearity (1 linear, 2 font hinting, 3 none)
 * and whether glyphs are placed on subpixels.
 */
public final class TextMotionSpec {
    public final int linearity;
    public final boolean subpixelPositioning;

    public TextMotionSpec(int linearity, boolean subpixelPositioning) {
        this.linearity = linearity;
        this.subpixelPositioning = subpixelPositioning;
    }
}
