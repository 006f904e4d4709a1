/*
 * Reads Ogg page headers from a PeekableInput. skipToPageStart moves forward until the "OggS"
 * capture pattern lies at the read position, or gives up at the limit or at end of input.
 * readPageHeader then peeks the 27-byte fixed header and the segment table, using peekFully only
 * and no skip call. It stores type, granulePosition and the segment sizes in shared fields, which
 * each call overwrites.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageHeader {
    public final t22 scratch;
    /**
     * 27 plus one byte per segment table entry, the full header size of the page.
     */
    public int headerLength;
    public int type;
    /**
     * One entry per segment of the last page read. Entries past payloadLength keep values from
     * earlier pages.
     */
    public final int[] laceValues;
    public long granulePosition;
    /**
     * Holds the segment count read from the header, not a byte total.
     */
    public int payloadLength;
    public int totalPayloadLength;

    public OggPageHeader() {
        int[] iArr = new int[255];
        this.laceValues = iArr;
        this.scratch = new t22(255);
    }

    /**
     * Returns true with the capture pattern at the read position. It returns false after skipping
     * up to limit, or to end of input, and limit -1 means no limit.
     */
    public final boolean skipToPageStart(PeekableInput input, long limit) {
        // Requires the read and peek positions to be equal on entry; that is the condition handed
        // to xn1.u.
        xn1.u(input.getPosition() == input.getPeekPosition());
        t22 parsableBytes = this.scratch;
        parsableBytes.J(4);
        // Four more bytes must fit before the limit. Example: limit 100 and position 96 give 100 <
        // 100, so scanning stops.
        while (limit == -1L || input.getPosition() + 4L < limit) {
            byte[] data = parsableBytes.a;
            boolean success = false;
            try {
                // lets the EOFException handler compile
                if (false) {
                    throw (EOFException) null;
                }
                success = input.peekFully(data, 0, 4, true);
            } catch (EOFException e) {
                // end of input ends the search
            }
            if (!success) {
                break;
            }
            parsableBytes.M(0);
            // "OggS" capture pattern
            if (parsableBytes.B() == 1332176723L) {
                // The peek is rewound so the page starts exactly at the read position for
                // readPageHeader.
                input.resetPeekPosition();
                return true;
            }
            // Only one byte is skipped per miss, so a pattern that begins inside the four bytes
            // just peeked is still found.
            input.skipFully(1);
        }
        // On failure the remaining bytes up to the limit, or to end of input, are skipped one at a
        // time.
        while ((limit == -1L || input.getPosition() < limit) && input.skipUpTo(1) != -1) {
        }
        return false;
    }

    /**
     * With quiet true, a short input or a nonzero revision returns false instead of throwing. All
     * fields are zeroed first, but a false return after the revision check can still leave type
     * and granulePosition set.
     */
    public final boolean readPageHeader(PeekableInput input, boolean quiet) throws EOFException, y22 {
        this.type = 0;
        this.granulePosition = 0;
        this.payloadLength = 0;
        this.headerLength = 0;
        this.totalPayloadLength = 0;
        t22 parsableBytes = this.scratch;
        parsableBytes.J(27);
        byte[] data = parsableBytes.a;
        boolean success = false;
        try {
            // lets the EOFException handler compile
            if (false) {
                throw (EOFException) null;
            }
            success = input.peekFully(data, 0, 27, quiet);
        } catch (EOFException e) {
            if (!quiet) {
                throw e;
            }
        }
        // "OggS" capture pattern
        if (success && parsableBytes.B() == 1332176723L) {
            if (parsableBytes.z() != 0) {
                if (quiet) {
                    return false;
                }
                throw y22.d("unsupported bit stream revision");
            }
            this.type = parsableBytes.z();
            this.granulePosition = parsableBytes.p();
            // Per the Ogg layout, the stream serial number, page sequence number and checksum
            // follow the granule position; none of them is kept.
            parsableBytes.q();
            parsableBytes.q();
            parsableBytes.q();
            this.payloadLength = parsableBytes.z();
            this.headerLength = this.payloadLength + 27;
            parsableBytes.J(this.payloadLength);
            byte[] data2 = parsableBytes.a;
            boolean readFully = false;
            try {
                // lets the EOFException handler compile
                if (false) {
                    throw (EOFException) null;
                }
                readFully = input.peekFully(data2, 0, this.payloadLength, quiet);
            } catch (EOFException e) {
                if (!quiet) {
                    throw e;
                }
            }
            if (readFully) {
                // Sums the segment sizes. Example: segments 255, 255 and 10 give
                // totalPayloadLength 520 and headerLength 30.
                for (int i = 0; i < this.payloadLength; i++) {
                    int nextLength = parsableBytes.z();
                    this.laceValues[i] = nextLength;
                    this.totalPayloadLength += nextLength;
                }
                return true;
            }
        }
        return false;
    }
}
