package unnamed;

import java.io.IOException;

/**
 * Stand-in for Media3's TrackOutput: where an extractor writes one track's format, sample bytes
 * and duration.
 */
public interface TrackSink {
    void format(DescriptorExtra format);

    /** Writes length bytes of sample data from the buffer's position. */
    void appendBytes(int length, ParsableBytes data);

    /** Writes length bytes of sample data from the buffer; sampleDataPart tells which part. */
    void sampleBytes(ParsableBytes data, int length, int sampleDataPart);

    void setDurationUs(long durationUs);

    /** Ends a sample of size bytes that ended offset bytes ago, at timeUs with the given flags. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, EncryptionData cryptoData);

    /**
     * Media3's sampleData(DataReader, length, allowEndOfInput): reads up to length bytes of sample
     * data from input; returns the count read, or -1 at the end of input when allowEndOfInput.
     */
    int sampleInput(DataReader input, int length, boolean allowEndOfInput) throws IOException;

    /** The same read, as other callers name it. */
    default int readInput(DataReader input, int length, boolean allowEndOfInput) throws IOException {
        return sampleInput(input, length, allowEndOfInput);
    }
}
