package unnamed;

/**
 * Stand-in for Compose UI text input: the editing buffer; the composition (IME underline) range is
 * -1..-1 while there is none. Edit commands change text, the selection and the composition.
 */
public final class EditingBuffer {
    public int compositionStart = -1;
    public int compositionEnd = -1;
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.text = new StringBuilder(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    public final boolean hasComposition() {
        return compositionStart != -1;
    }

    /** The cursor (the selection end) when nothing is selected, else -1. */
    public final int getCursor() {
        return selectionStart == selectionEnd ? selectionEnd : -1;
    }

    public final void setCursor(int cursor) {
        selectionStart = cursor;
        selectionEnd = cursor;
    }

    /** Replaces start..end with replacement, which ends the composition; the cursor follows it. */
    public final void replace(int start, int end, String replacement) {
        int min = Math.min(start, end);
        text.replace(min, Math.max(start, end), replacement);
        compositionStart = -1;
        compositionEnd = -1;
        setCursor(min + replacement.length());
    }

    /** Deletes start..end; the selection and composition shrink or move with the text. */
    public final void delete(int start, int end) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        text.delete(min, max);
        selectionStart = afterDelete(selectionStart, min, max);
        selectionEnd = afterDelete(selectionEnd, min, max);
        if (hasComposition()) {
            compositionStart = afterDelete(compositionStart, min, max);
            compositionEnd = afterDelete(compositionEnd, min, max);
            if (compositionStart == compositionEnd) {
                compositionStart = -1;
                compositionEnd = -1;
            }
        }
    }

    private static int afterDelete(int offset, int start, int end) {
        return offset <= start ? offset : offset >= end ? offset - (end - start) : start;
    }
}
