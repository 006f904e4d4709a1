/*
 * Reads stream headers and per-packet durations from Ogg packets. readHeaders is called once per
 * header packet. The first packet builds a StreamInfo and publishes a format with container type
 * audio/ogg. A packet with type bits 3 rebuilds StreamInfo with a parsed seek table and creates a
 * PeriodicSeekMap. A packet whose first byte is 0xFF hands that map to the output and ends header
 * reading. A soft reset clears both fields, so the next packet is treated as the first again.
 */
package unnamed;

import java.util.Arrays;

public final class OpusReader extends OggPayloadReader {

    public StreamInfo header;
    public PeriodicSeekMap pageSeeker;

    @Override
    public final long readPacketDuration(ParsableBytes packet) {
        byte[] data = packet.data;
        // The signed byte -1 is 0xFF; packets with any other first byte report a duration of -1.
        boolean isVideoPacket = data[0] == -1;
        if (!isVideoPacket) return -1;

        // The upper four bits of the third byte give the block-size code; for example, byte 0x69
        // gives code 6.
        byte code = (byte) ((data[2] & 0xFF) >> 4);
        if (code == 6 || code == 7) {
            // For codes 6 and 7, four bytes and an encoded number are skipped so that BlockSizes
            // reads the bytes after them.
            packet.skipBytes(4);
            packet.readEncodedLong();
        }

        int duration = BlockSizes.readFromKey(code, packet);
        // Rewinds the packet so later readers start from its first byte.
        packet.setPosition(0);
        return duration;
    }

    @Override
    public final boolean readHeaders(ParsableBytes packet, long position, HeaderOutput output) {
        byte[] data = packet.data;
        StreamInfo current = this.header;
        if (current == null) {
            // Without a header, this packet is parsed as the stream info starting at offset 17.
            StreamInfo source = new StreamInfo(data, 17);
            this.header = source;

            // The format is built from the bytes between offset 9 and the packet limit.
            FormatBuilder codec = source
                .getFormat(Arrays.copyOfRange(data, 9, packet.limit), null)
                .buildUpon();

            codec.containerMimeType = MimeTypeUtil.normalize("audio/ogg");
            output.format = new DescriptorExtra(codec);
            return true;
        }

        byte packetType = data[0];
        // Masking with 0x7F ignores the top flag bit, so both 0x03 and 0x83 select the seek table.
        if ((packetType & 0x7F) == 3) {
            TypedHolder seekTable = SeekTableParser.parse(packet);
            // Copies every field of the current info except the seek table, which is replaced.
            StreamInfo source = new StreamInfo(
                current.minBlockSize, current.maxBlockSize, current.minFrameSize, current.maxFrameSize,
                current.sampleRate, current.channels, current.bitsPerSample, current.totalSamples,
                seekTable, current.metadata);

            this.header = source;
            PeriodicSeekMap pageSeeker = new PeriodicSeekMap();
            pageSeeker.target = source;
            pageSeeker.holder = seekTable;
            // -1 marks period and offset as not yet known; the period is filled in when the first
            // 0xFF packet arrives.
            pageSeeker.period = -1;
            pageSeeker.offset = -1;
            this.pageSeeker = pageSeeker;

            return true;
        }

        if (packetType == -1) {
            PeriodicSeekMap pageSeeker = this.pageSeeker;
            if (pageSeeker != null) {
                pageSeeker.period = position;
                output.seekMap = pageSeeker;
            }

            ((DescriptorExtra) output.format).getClass();

            // This is the only false return: it ends header reading at the first 0xFF packet.
            return false;
        }

        return true;
    }

    @Override
    public final void reset(boolean softReset) {
        super.reset(softReset);
        // A hard reset keeps the parsed header and seek map.
        if (softReset) {
            this.header = null;
            this.pageSeeker = null;
        }
    }
}
