package unnamed;

/**
 * Stand-in for Media3's TsPayloadReader: takes the payloads of one transport-stream PID.
 */
public interface PacketConsumer {
    /** Flag value 1 marks a payload unit start; data holds this packet's payload. */
    void consume(int flags, ParsableBytes data);

    /** Binds the reader to its timestamp source, output and track ids (Media3's init). */
    void seek(TrackInfo trackInfo, OutputTarget header, OutputSink idGenerator);

    /** Drops partial data after a seek (Media3's seek()). */
    void reset();
}
