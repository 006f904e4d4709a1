package unnamed;

/**
 * Stand-in for Media3's BandwidthMeter as a track selector holds it; no member is used here.
 */
public interface MeterHandle {
}
