package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for Media3's AudioProcessor: one step of the audio sink's processing chain. EMPTY is
 * the empty buffer a processor gives while it has no output.
 */
public interface AudioProcessor2 {
    ByteBuffer EMPTY = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
}
