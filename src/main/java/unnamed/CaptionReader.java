package unnamed;

import java.util.ArrayList;

/**
 * The reader of one Dolby Vision transport-stream section stream (type 36): it hands each packet
 * to the section reader it wraps and keeps a copy of each packet that starts a section in headers,
 * the list the reader factory pairs with this reader for the item's Dolby Vision pipeline.
 */
public final class CaptionReader implements PacketConsumer {
    public final PacketConsumer reader;
    /** The item's extractors factory and its Dolby Vision session. */
    public final ActionList options;
    public final ArrayList headers;

    public CaptionReader(PacketConsumer reader, ActionList options, ArrayList headers) {
        this.reader = reader;
        this.options = options;
        this.headers = headers;
    }

    @Override
    public void consume(int flags, ParsableBytes data) {
        if ((flags & 1) != 0) {
            byte[] copy = new byte[data.bytesLeft()];
            System.arraycopy(data.data, data.position, copy, 0, copy.length);
            headers.add(copy);
        }
        reader.consume(flags, data);
    }

    @Override
    public void seek(TrackInfo trackInfo, OutputTarget header, OutputSink idGenerator) {
        reader.seek(trackInfo, header, idGenerator);
    }

    /** Partial data is dropped, and so are the sections kept so far. */
    @Override
    public void reset() {
        headers.clear();
        reader.reset();
    }
}
