package unnamed;

import java.text.BreakIterator;

/**
 * Stand-in for Compose foundation text: the character-break helpers of the text field key commands
 * (findPrecedingBreak / findFollowingBreak), on the JDK's character BreakIterator so that an emoji
 * sequence is deleted as one character.
 */
public final class TextOffsets {
    private static final CodePointFinder GRAPHEMES = (text, offset) -> {
        if (offset < 0 || offset > text.length()) {
            return -1;
        }
        BreakIterator breaks = BreakIterator.getCharacterInstance();
        breaks.setText(text);
        return breaks.isBoundary(offset) ? offset : breaks.preceding(offset);
    };

    private TextOffsets() {
    }

    /** The cluster finder used before falling back to plain code points. */
    public static CodePointFinder finder() {
        return GRAPHEMES;
    }

    /** Offset of the next character break after cursor, or -1 when the cursor is at the end. */
    public static int nextCharOffset(int cursor, String text) {
        if (cursor >= text.length()) {
            return -1;
        }
        BreakIterator breaks = BreakIterator.getCharacterInstance();
        breaks.setText(text);
        return breaks.following(Math.max(0, cursor));
    }
}
