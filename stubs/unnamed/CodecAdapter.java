package unnamed;

/**
 * Stand-in for Media3's MediaCodecAdapter: a configured, started platform codec that the
 * renderer feeds; release frees it.
 */
public interface CodecAdapter {
    void release();
}
