/*
 * Type and size of a chunk, read from an 8-byte header made of a 4-byte type followed by a 4-byte
 * size read as unsigned.
 */
package unnamed;

public final class ChunkHeader {

    public final int type;
    public final long size;

    public ChunkHeader(int type, long size) {
        // The public constructor passes the size check to Checks.checkArgument, while readHeader
        // uses the unchecked one.
        Checks.checkArgument(size >= 0);

        this.type = type;
        this.size = size;
    }

    // Skips the size check.
    public ChunkHeader(int type, long size, boolean skipCheck) {
        this.type = type;
        this.size = size;
    }

    public boolean isValidType() {
        int type = this.type;
        // Only types 0 and 1 count as valid.
        return type == 0 || type == 1;
    }

    public static ChunkHeader readHeader(PeekableInput input, ParsableBytes buffer) {
        // The header lands at the start of the shared buffer, so the position is reset to 0 before
        // the fields are read.
        input.fill(0, 8, buffer.data);
        buffer.setPosition(0);
        int type = buffer.readInt();
        long size = buffer.readUnsignedInt();
        return new ChunkHeader(type, size, false);
    }
}
