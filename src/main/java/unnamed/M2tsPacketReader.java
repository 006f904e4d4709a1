package unnamed;

import java.io.IOException;

/**
 * Unwraps M2TS for M2tsDataSource: the upstream holds 192-byte packets (a 4-byte timestamp, then a
 * 188-byte transport packet); the output is the plain 188-byte packets, from an output position
 * that may fall inside a packet and for length bytes (-1: to the end).
 */
public final class M2tsPacketReader {
    /** Kind 1: target is the M2tsDataSource whose upstream is read. */
    public final SinkCallback owner;
    private final byte[] packet = new byte[192];
    // Read position inside packet; 192 means the next packet must be fetched.
    private int packetPosition = 192;
    // Output bytes of the first packet that lie before the requested position.
    private int skip;
    private long remaining;

    public M2tsPacketReader(SinkCallback owner, long position, long length) {
        this.owner = owner;
        this.skip = (int) (position % 188);
        this.remaining = length;
    }

    /** Upstream position of the packet that holds output byte position. */
    public static long alignedPosition(long position) {
        return position / 188 * 192;
    }

    /** Upstream bytes from alignedPosition(position) that cover length output bytes; -1 stays -1. */
    public static long sourceLength(long position, long length) {
        if (length < 0) {
            return -1L;
        }
        long endPacket = (position + length + 187) / 188;
        return endPacket * 192 - alignedPosition(position);
    }

    /** Reads up to length unwrapped bytes; -1 at the end of the range or of the upstream. */
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (this.remaining == 0) {
            return -1;
        }
        if (this.packetPosition == 192) {
            if (!fillPacket()) {
                return -1;
            }
            this.packetPosition = 4 + this.skip;
            this.skip = 0;
        }
        int count = Math.min(length, 192 - this.packetPosition);
        if (this.remaining > 0) {
            count = (int) Math.min(count, this.remaining);
        }
        System.arraycopy(this.packet, this.packetPosition, buffer, offset, count);
        this.packetPosition += count;
        if (this.remaining > 0) {
            this.remaining -= count;
        }
        return count;
    }

    // Reads one whole 192-byte packet; false at the end of the upstream. A cut-off last packet is
    // dropped, since its transport packet is incomplete.
    private boolean fillPacket() throws IOException {
        DataSource upstream = ((M2tsDataSource) this.owner.target).upstream;
        int filled = 0;
        while (filled < 192) {
            int read = upstream.read(this.packet, filled, 192 - filled);
            if (read < 0) {
                if (filled > 0) {
                    Logger2.warn("M2TS: incomplete last packet dropped");
                }
                return false;
            }
            filled += read;
        }
        return true;
    }
}
