package unnamed;

/**
 * Stand-in for Media3's SilenceSkippingAudioProcessor, the chain step that can skip silence; it
 * stays off unless enabled, so audio passes through it unchanged.
 */
public final class SilenceTrimmer implements AudioProcessor2 {
    public boolean enabled;
}
