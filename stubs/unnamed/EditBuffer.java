package unnamed;

/**
 * Text-editing support of WallpaperLoader kind 20: text being edited and its cursor.
 */
public final class EditBuffer {
    public final CharSequence text;
    public int cursor;

    public EditBuffer(CharSequence text, int cursor) {
        this.text = text;
        this.cursor = clamp(cursor);
    }

    /** Moves the cursor by delta characters, staying inside the text. */
    public final void moveBy(int delta) {
        cursor = clamp(cursor + delta);
    }

    /** The anchor's offset, inside the text. */
    public final int offsetOf(TextAnchor anchor) {
        return clamp(anchor.offset);
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(offset, text.length()));
    }
}
