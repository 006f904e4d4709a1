package unnamed;

import java.nio.ByteBuffer;

/**
 * Matching state used while walking the emoji metadata tree.
 */
public final class EmojiSequenceMatcher {
    public final TrieNode initial;
    public int state = 1;
    public TrieNode current;
    public TrieNode pending;
    public int codePoint;
    public int count;

    public EmojiSequenceMatcher(TrieNode parseRoot) {
        initial = parseRoot;
        current = parseRoot;
    }

    /**
     * Returns to the root in the starting state; codePoint and pending keep their values.
     */
    public final void reset() {
        state = 1;
        current = initial;
        count = 0;
    }

    /**
     * True when the current node's metadata flags emoji presentation, or when the last code point
     * seen is the emoji variation selector.
     */
    public final boolean isEmojiPresentation() {
        FlatTable table = current.metadata.item();
        // A non-zero byte in field 6 of the metadata table marks emoji presentation.
        int offset = table.fieldOffset(6);
        if (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.start) != 0)
            return true;
        else
            // U+FE0F (variation selector 16) requests emoji presentation.
            return codePoint == 0xfe0f;
    }
}
