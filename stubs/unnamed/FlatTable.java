package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for the FlatBuffers Table that emoji metadata is read from: a table at start in
 * buffer, whose fields are found through its vtable (fieldOffset gives 0 for a missing field).
 */
public final class FlatTable {
    public final Object buffer;
    public final int start;

    public FlatTable(ByteBuffer buffer, int start) {
        this.buffer = buffer;
        this.start = start;
    }

    public int fieldOffset(int vtableOffset) {
        ByteBuffer bytes = (ByteBuffer) this.buffer;
        int vtable = this.start - bytes.getInt(this.start);
        return vtableOffset < bytes.getShort(vtable) ? bytes.getShort(vtable + vtableOffset) : 0;
    }
}
