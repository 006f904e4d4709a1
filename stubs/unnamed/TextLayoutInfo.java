package unnamed;

import android.text.Layout;

/**
 * Stand-in for Compose UI text: the Android-side text layout of a paragraph (the platform Layout
 * plus the position lookups the text code makes on it).
 */
public class TextLayoutInfo {
    public final Layout layout;

    public TextLayoutInfo(Layout layout) {
        this.layout = layout;
    }

    public int getLineEnd(int line) {
        return layout.getLineEnd(line);
    }

    /** Primary horizontal position of offset (the caret of the paragraph's own direction). */
    public float horizontal(int offset, boolean upstream) {
        return layout.getPrimaryHorizontal(offset);
    }

    /** Secondary horizontal position of offset (the caret of the other direction at a bidi edge). */
    public float vertical(int offset, boolean upstream) {
        return layout.getSecondaryHorizontal(offset);
    }
}
