package unnamed;

/**
 * Stand-in for Media3's SectionPayloadReader: takes whole table sections that SectionReader
 * reassembled.
 */
public interface PayloadReader {
    void init(TrackInfo trackInfo, OutputTarget header, OutputSink idGenerator);

    /** data holds one complete section without its CRC. */
    void consume(ParsableBytes data);
}
