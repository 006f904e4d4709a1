package unnamed;

/**
 * Stand-in for Media3's AudioOffloadSupport: whether a format can be played through audio
 * offload, and, if so, gaplessly and with speed changes.
 */
public final class OffloadCapabilities {
    public final boolean isFormatSupported;
    public final boolean isGaplessSupported;
    public final boolean isSpeedChangeSupported;

    public OffloadCapabilities(OffloadCapabilitiesBuilder builder) {
        this.isFormatSupported = builder.primarySupported;
        this.isGaplessSupported = builder.secondaryAttributeA;
        this.isSpeedChangeSupported = builder.secondaryAttributeB;
    }
}
