package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A track output that keeps nothing (DiscardingTrackOutput), given to tracks that no one reads.
 * Sample bytes are still read past, so the extractor's position moves on.
 */
public final class q80 implements qd3 {
    private final byte[] scratch = new byte[4096];

    @Override
    public final void setFormat(DescriptorExtra format) {
    }

    @Override
    public final void sampleData(ParsableBytes data, int length, int sampleDataPart) {
        data.skipBytes(length);
    }

    @Override
    public final int sampleDataFromStream(DataReader input, int length, boolean allowEndOfInput) {
        try {
            int read = input.read(this.scratch, 0, Math.min(this.scratch.length, length));
            if (read == -1) {
                if (allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            return read;
        } catch (IOException e) {
            // qd3's callers declare no checked exceptions.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, EncryptionData cryptoData) {
    }
}
