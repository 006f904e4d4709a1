package unnamed;

/**
 * Stand-in for Media3's ProgressiveMediaSource: one item's uri read through the project's data
 * sources. The stand-in player opens it and reads its first bytes to learn whether it plays and
 * how long the stream is; decoding is not rebuilt.
 */
public final class PlayableSource {
    public final PlayerMetadataInput mediaItem;
    public final FactoryCreator dataSourceFactory;
    public final ActionList extractorsFactory;
    public final RetryPolicy loadErrorPolicy;

    public PlayableSource(PlayerMetadataInput mediaItem, FactoryCreator dataSourceFactory, ActionList extractorsFactory,
            RetryPolicy loadErrorPolicy) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.loadErrorPolicy = loadErrorPolicy;
    }

    /**
     * Opens the item from the start and reads up to probeBytes; returns the stream length (-1 when
     * unknown). Failures are thrown as they come from the data source.
     */
    public final long probe(int probeBytes, BandwidthTracker meter) throws java.io.IOException {
        PlaybackProperties local = this.mediaItem.localConfiguration;
        if (local == null) {
            throw new java.io.FileNotFoundException("No uri for " + this.mediaItem.mediaId);
        }
        DataSource source = this.dataSourceFactory.createDataSource();
        long start = android.os.SystemClock.elapsedRealtime();
        long total = 0L;
        try {
            long length = source.open(new DataSpec(local.uri, DataSpec.HTTP_METHOD_GET, null, java.util.Collections.emptyMap(), 0L, -1L, null, 0));
            byte[] buffer = new byte[Math.min(probeBytes, 65536)];
            while (total < probeBytes) {
                int read = source.read(buffer, 0, (int) Math.min(buffer.length, probeBytes - total));
                if (read < 0) {
                    break;
                }
                total += read;
            }
            return length;
        } finally {
            source.close();
            meter.onTransfer(total, android.os.SystemClock.elapsedRealtime() - start);
        }
    }
}
