package unnamed;

/**
 * Stand-in for Media3's AudioOffloadSupport: whether a format can be offloaded, and if so whether
 * gapless playback and speed changes work with it.
 */
public final class OffloadSupport {
    public static final OffloadSupport UNSUPPORTED = new OffloadSupportBuilder().build();

    public final boolean formatSupported;
    public final boolean gaplessSupported;
    public final boolean speedChangeSupported;

    public OffloadSupport(OffloadSupportBuilder builder) {
        this.formatSupported = builder.formatSupported;
        this.gaplessSupported = builder.gaplessSupported;
        this.speedChangeSupported = builder.speedChangeSupported;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffloadSupport)) {
            return false;
        }
        OffloadSupport other = (OffloadSupport) obj;
        return this.formatSupported == other.formatSupported && this.gaplessSupported == other.gaplessSupported
                && this.speedChangeSupported == other.speedChangeSupported;
    }

    @Override
    public final int hashCode() {
        return ((this.formatSupported ? 1 : 0) << 2) + ((this.gaplessSupported ? 1 : 0) << 1) + (this.speedChangeSupported ? 1 : 0);
    }
}
