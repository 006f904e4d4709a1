package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for AndroidX core fonts: font data held in memory, read from position 0 of an
 * array-backed buffer.
 */
public final class FontBuffer {
    public final ByteBuffer buffer;

    public FontBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
