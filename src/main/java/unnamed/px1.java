package unnamed;

import java.nio.ByteBuffer;

/**
 * One AV1 open bitstream unit (OBU): its type a (1 sequence header, 3 frame header, 6 frame) and
 * its payload b.
 */
public final class px1 {
    public final int a;
    public final ByteBuffer b;

    public px1(int type, ByteBuffer payload) {
        this.a = type;
        this.b = payload;
    }
}
