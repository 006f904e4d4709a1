package unnamed;

/**
 * Stand-in for Media3's TsPayloadReader.EsInfo: what the program map table says of one
 * elementary stream; the payload reader factory gets it with the stream type.
 */
public class StreamInfo {
}
