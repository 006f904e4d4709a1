package unnamed;

/**
 * Stand-in for Media3's DefaultBandwidthMeter: counts the bytes the player's sources read and
 * keeps a bitrate estimate over the transfers seen.
 */
public final class BandwidthTracker {
    public final BandwidthDispatcher eventDispatcher = new BandwidthDispatcher();
    public long totalBytes;
    public long totalElapsedMs;
    // Bits per second; 1 000 000 until a transfer was measured (Media3's initial estimate).
    public long bitrateEstimate = 1000000L;

    /** Adds one finished transfer to the estimate. */
    public final synchronized void onTransfer(long bytes, long elapsedMs) {
        this.totalBytes += bytes;
        this.totalElapsedMs += elapsedMs;
        if (this.totalElapsedMs > 0L) {
            this.bitrateEstimate = this.totalBytes * 8000L / this.totalElapsedMs;
        }
    }
}
