package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for Media3: a buffer holding one sample read from a sample stream, with its time and
 * flags (4 is end of stream).
 */
public final class SampleInputBuffer {
    /** How the data buffer is replaced when it is too small (Media3's replacement modes). */
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public long timeUs;
    public int flags;

    public SampleInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    /** Empties the buffer for the next sample. */
    public final void clear() {
        this.flags = 0;
        this.timeUs = 0;
        if (this.data != null) {
            this.data.clear();
        }
    }

    /** Makes the written sample readable. */
    public final void flip() {
        if (this.data != null) {
            this.data.flip();
        }
    }
}
