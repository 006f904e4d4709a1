/*
 * Builds sections from a stream of packets and hands each complete one to the PayloadReader. A
 * start packet begins with a pointer byte giving where the next section starts. The first 3 bytes
 * of a section hold a CRC flag and a 12-bit length. The rest is copied into a buffer that grows as
 * needed and then CRC-checked when flagged. A filler byte, a CRC mismatch, a seek or a reset makes
 * the reader drop data until the next start packet.
 */
package unnamed;

public final class SectionReader implements PacketConsumer {
    public int sectionLength;
    public int bytesRead;
    public boolean hasCrc;
    public boolean waitingForSync;
    public final PayloadReader payloadReader;
    public final ParsableBytes buffer;

    public SectionReader(PayloadReader payloadReader) {
        this.payloadReader = payloadReader;
        this.buffer = new ParsableBytes(32);
    }

    @Override
    public final void consume(int flags, ParsableBytes data) {
        int nextSection = -1;
        // Bit 0 of flags marks a packet where a section begins.
        boolean isStart = (flags & 1) != 0;
        if (isStart) {
            int pointer = data.readUnsignedByte();
            // The pointer counts bytes after itself; pointer 5 read leaving position 1 gives
            // nextSection 6.
            nextSection = data.position + pointer;
        }
        // While out of sync, packets without a section start are dropped whole.
        if (waitingForSync) {
            if (!isStart) {
                return;
            }
            waitingForSync = false;
            // Skips the tail of the earlier section so parsing begins exactly at the new section.
            data.setPosition(nextSection);
            bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            if (bytesRead < 3) {
                if (bytesRead == 0) {
                    int tableIdOrFiller = data.readUnsignedByte();
                    // Peek only: stepping back keeps this byte as the first header byte.
                    data.setPosition(data.position - 1);
                    // 0xFF where a table id should be means the rest of the packet is filler.
                    if (tableIdOrFiller == 255) {
                        waitingForSync = true;
                        return;
                    }
                }
                int n = Math.min(data.bytesLeft(), 3 - bytesRead);
                // The header may be split across packets, so it is copied piecewise at offset
                // bytesRead.
                data.readBytes(bytesRead, n, buffer.data);
                bytesRead += n;
                if (bytesRead != 3) continue;
                buffer.setPosition(0);
                buffer.setLimit(3);
                buffer.skipBytes(1);
                int h = buffer.readUnsignedByte();
                int k = buffer.readUnsignedByte();
                hasCrc = (h & 0x80) != 0;
                // Length is the low 4 bits of the second byte and all of the third, plus the 3
                // header bytes; h=0xB0, k=0x0D gives a CRC and length 13+3=16.
                int ssl = ((h & 0xF) << 8 | k) + 3;
                sectionLength = ssl;
                if (buffer.data.length < ssl) {
                    // Doubles the capacity but caps it at 4098, the largest possible length
                    // (0xFFF+3).
                    buffer.ensureCapacity(Math.min(4098, Math.max(ssl, buffer.data.length * 2)));
                }
                continue;
            }
            int numBytesToRead = Math.min(data.bytesLeft(), sectionLength - bytesRead);
            data.readBytes(bytesRead, numBytesToRead, buffer.data);
            bytesRead += numBytesToRead;
            if (bytesRead != sectionLength) continue;
            if (hasCrc) {
                // The check runs over the whole section, including its trailing CRC; any nonzero
                // result drops the section and resyncs.
                if (CrcUtil.crc32(0, sectionLength, buffer.data, -1) != 0) {
                    waitingForSync = true;
                    return;
                }
                // The 4 CRC bytes are hidden from the payload reader.
                buffer.setLimit(sectionLength - 4);
            } else {
                buffer.setLimit(sectionLength);
            }
            buffer.setPosition(0);
            payloadReader.consume(buffer);
            // Resets so another section in the same packet starts with a new header.
            bytesRead = 0;
        }
    }

    @Override
    public final void seek(TrackInfo trackInfo, OutputTarget header, OutputSink idGenerator) {
        payloadReader.init(trackInfo, header, idGenerator);
        // After a seek, data is ignored until the next packet that marks a section start.
        waitingForSync = true;
    }

    @Override
    public final void reset() {
        waitingForSync = true;
    }
}
