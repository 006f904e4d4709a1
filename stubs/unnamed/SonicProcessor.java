package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for Media3's SonicAudioProcessor, the last chain step that changes speed and pitch;
 * the chain that builds it sets every field (1.0 speed and pitch, formats unset, empty buffers).
 */
public final class SonicProcessor implements AudioProcessor2 {
    public float speed;
    public float pitch;
    public AudioFormat2 pendingInput;
    public AudioFormat2 pendingOutput;
    public AudioFormat2 input;
    public AudioFormat2 output;
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
    public int sampleRate;
}
