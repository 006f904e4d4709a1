/*
 * Holds inputs only; unlike Compose's ParagraphIntrinsics, measures no intrinsic widths.
 */
package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI text: ParagraphIntrinsics, what a paragraph is built from.
 */
public final class TextIntrinsics {
    public final String text;
    public final f63 style;
    public final List spanStyles;
    public final List placeholders;
    public final FontResolver fontResolver;
    public final Density density;

    public TextIntrinsics(String text, f63 style, List spanStyles, List placeholders, FontResolver fontResolver, Density density) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
    }
}
