package unnamed;

import android.text.Layout;

/**
 * Stand-in for Compose UI text: TextLayoutResult over an Android text layout.
 */
public final class TextLayout {
    public final Layout layout;

    public TextLayout(Layout layout) {
        this.layout = layout;
    }

    /** The caret before offset: zero width at its x, from the top to the bottom of its line. */
    public final Bounds getCursorRect(int offset) {
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new Bounds(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }
}
