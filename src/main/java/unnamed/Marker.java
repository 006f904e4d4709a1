package unnamed;

/**
 * Marker type that adds no members to ConversionSink.
 */
public interface Marker extends ConversionSink {
}
