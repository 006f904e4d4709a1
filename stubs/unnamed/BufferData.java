package unnamed;

/**
 * Stand-in for Media3's decoder CryptoInfo: the encryption data handed with one queued sample
 * buffer. The first-commit code only passes it through, so it carries no fields yet.
 */
public final class BufferData {
}
