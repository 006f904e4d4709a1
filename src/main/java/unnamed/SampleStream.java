package unnamed;

/**
 * A stream from which samples can be read.
 */
public interface SampleStream {

    /**
     * Returns whether data is available to be read.
     */
    boolean isReady();

    /**
     * Throws an error encountered while loading, if there is one.
     */
    void maybeThrowError();

    /**
     * Reads from the stream into the given holder and buffer.
     *
     * @param formatHolder A {@link TypedHolder} to populate in the case of reading a format.
     * @param buffer       A {@link InputBuffer} to populate in the case of reading sample data.
     * @param readFlags    Flags controlling the behavior of this read operation.
     * @return The result of the read.
     */
    int readData(TypedHolder formatHolder, InputBuffer buffer, int readFlags);

    /**
     * Skips data up to the given position.
     *
     * @param positionUs The position in microseconds.
     * @return The number of samples that were skipped.
     */
    int skipData(long positionUs);

    /**
     * Returns this stream's flags. This interface defines no flag values, so their meaning rests
     * with implementations and their callers.
     */
    int getFlags();
}
