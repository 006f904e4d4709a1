package unnamed;

/**
 * Stand-in for Media3's AudioOffloadSupport.Builder.
 */
public final class OffloadSupportBuilder {
    public boolean formatSupported;
    public boolean gaplessSupported;
    public boolean speedChangeSupported;

    /** Gapless or speed-change support means nothing without format support. */
    public final OffloadSupport build() {
        if (!this.formatSupported && (this.gaplessSupported || this.speedChangeSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new OffloadSupport(this);
    }
}
