package unnamed;

/**
 * Shrunk name of a track output (Media3 TrackOutput) that an extractor writes one track to.
 */
public interface qd3 {
    void setFormat(DescriptorExtra format);

    /** The shrunk name of setFormat. */
    default void g(DescriptorExtra format) {
        setFormat(format);
    }

    /** Takes length bytes of sample data from data; sampleDataPart tells which part. */
    void sampleData(ParsableBytes data, int length, int sampleDataPart);

    /** The main part of the sample, as Media3's two-argument sampleData. */
    default void appendData(int length, ParsableBytes data) {
        HashUtils.writeSampleData(this, data, length);
    }

    /** Reads up to length bytes of sample data from input; -1 at its end when allowEndOfInput. */
    int sampleDataFromStream(DataReader input, int length, boolean allowEndOfInput);

    default int readFromStream(DataReader input, int length, boolean allowEndOfInput) {
        return sampleDataFromStream(input, length, allowEndOfInput);
    }

    /** Ends a sample of size bytes that ended offset bytes ago, at timeUs with the given flags. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, EncryptionData cryptoData);

    /** Drops kept samples before timeUs; an output that keeps none has nothing to drop. */
    default void discardUntil(long timeUs) {
    }
}
