package unnamed;

/**
 * Stand-in for Media3's DecoderInputBuffer: the buffer a SampleStream fills with one sample.
 * The first-commit code only passes it through.
 */
public class InputBuffer extends DecoderBuffer {
}
