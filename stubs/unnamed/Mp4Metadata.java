package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for AndroidX emoji2 MetadataList: the root table of the emoji metadata found in a
 * font's 'meta' table, a flatbuffer read in place from the font buffer.
 */
public final class Mp4Metadata {
    public ByteBuffer buffer;
    /** Position of the root table. */
    public int tablePosition;
    /** Position of the table's vtable and its size in bytes. */
    public int vtableStart;
    public int vtableSize;
}
