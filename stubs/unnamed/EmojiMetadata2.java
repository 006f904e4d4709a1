package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for EmojiCompat's emoji metadata: its flatbuffer item and a state word whose low two
 * bits cache the glyph check (0 unchecked, 1 no glyph, 2 has glyph) and whose bit 4 marks an
 * emoji the system should draw.
 */
public final class EmojiMetadata2 {
    public final FlatTable table;
    public int state;

    public EmojiMetadata2(FlatTable table) {
        this.table = table;
    }

    public FlatTable item() {
        return this.table;
    }

    /** The item's emojiStyle field: drawn as an emoji without a variation selector. */
    public boolean isDefaultEmoji() {
        int offset = this.table.fieldOffset(6);
        return offset != 0 && ((ByteBuffer) this.table.buffer).get(offset + this.table.start) != 0;
    }
}
