package unnamed;

import java.io.IOException;

/**
 * Stand-in for Media3's MediaCodecAdapter.Factory: makes a configured, started codec for a
 * configuration.
 */
public interface CodecFactory {
    CodecAdapter createAdapter(CodecConfig codecConfig) throws IOException;
}
