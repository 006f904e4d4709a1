package unnamed;

import android.text.Layout;

/**
 * Stand-in for Compose UI text: TextLayoutResult over an Android text layout.
 */
public final class TextLayout {
    public final Layout layout;

    public final float width;

    public TextLayout(Layout layout) {
        this.layout = layout;
        this.width = layout.getWidth();
    }

    public final int getLineForVertical(float y) {
        return layout.getLineForVertical((int) y);
    }

    public final float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public final float getLineBottom(int line) {
        return layout.getLineBottom(line);
    }

    public final float lineTop(int line) {
        return getLineTop(line);
    }

    public final float lineBottom(int line) {
        return getLineBottom(line);
    }

    public final int lineForOffset(int offset) {
        return getLineForOffset(offset);
    }

    public final int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** End of line; visibleEnd drops trailing whitespace. */
    public final int getLineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }

    /** Offset under a packed position (x float bits high, y low). */
    public final int getOffsetForPosition(long position) {
        int line = layout.getLineForVertical((int) Float.intBitsToFloat((int) position));
        return layout.getOffsetForHorizontal(line, Float.intBitsToFloat((int) (position >> 32)));
    }

    /**
     * Packed range (start high, end low) of the characters the strategy takes from rect, or
     * TextRanges.UNSPECIFIED when none. granularity 0 is by character; the stand-in has no other.
     */
    public final long getRangeForRect(Rect2 rect, int granularity, RangeChecks strategy) {
        int start = -1;
        int end = -1;
        for (int line = 0; line < layout.getLineCount(); line++) {
            float top = layout.getLineTop(line);
            float bottom = layout.getLineBottom(line);
            for (int i = layout.getLineStart(line); i < layout.getLineEnd(line); i++) {
                float a = layout.getPrimaryHorizontal(i);
                float b = i + 1 < layout.getLineEnd(line) ? layout.getPrimaryHorizontal(i + 1) : layout.getLineRight(line);
                if (strategy.includes(new Rect2(Math.min(a, b), top, Math.max(a, b), bottom), rect)) {
                    if (start < 0) {
                        start = i;
                    }
                    end = i + 1;
                }
            }
        }
        return start < 0 ? TextRanges.UNSPECIFIED : TextRanges.packRange(start, end);
    }

    /** The caret before offset: zero width at its x, from the top to the bottom of its line. */
    public final Bounds getCursorRect(int offset) {
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new Bounds(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }
}
