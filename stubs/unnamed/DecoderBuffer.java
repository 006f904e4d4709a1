package unnamed;

/**
 * Stand-in for Media3's decoder Buffer: the base of the buffers handed to and from decoders
 * (InputBuffer, TimestampedMediaSample).
 */
public class DecoderBuffer {
}
