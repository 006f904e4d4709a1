package unnamed;

import java.text.BreakIterator;

/**
 * Stand-in for Compose foundation text: the prepared selection that key commands read (the text,
 * the packed selection, start in the high 32 bits and end, the cursor, in the low 32). With no
 * layout engine, words come from the JDK's word BreakIterator and lines end at '\n'.
 */
public final class EditState {
    public final EditableText value;
    public final long selection;

    public EditState(EditableText value, long selection) {
        this.value = value;
        this.selection = selection;
    }

    private int cursor() {
        return (int) (this.selection & 4294967295L);
    }

    private BreakIterator words() {
        BreakIterator breaks = BreakIterator.getWordInstance();
        breaks.setText(this.value.text);
        return breaks;
    }

    /** Start of the word before the cursor, or null at the start of the text. */
    public Integer previousWordOffset() {
        int cursor = cursor();
        if (cursor <= 0) {
            return null;
        }
        int offset = words().preceding(Math.min(cursor, this.value.text.length()));
        return offset == BreakIterator.DONE ? null : offset;
    }

    /** End of the word after the cursor, or null at the end of the text. */
    public Integer nextWordOffset() {
        int cursor = cursor();
        if (cursor >= this.value.text.length()) {
            return null;
        }
        int offset = words().following(Math.max(0, cursor));
        return offset == BreakIterator.DONE ? null : offset;
    }

    /** Start of the cursor's line. */
    public Integer previousLineOffset() {
        int cursor = Math.min(cursor(), this.value.text.length());
        return cursor <= 0 ? 0 : this.value.text.lastIndexOf('\n', cursor - 1) + 1;
    }

    /** End of the cursor's line (before its '\n', or the text's end). */
    public Integer nextLineOffset() {
        String text = this.value.text;
        int end = text.indexOf('\n', Math.max(0, cursor()));
        return end < 0 ? text.length() : end;
    }
}
