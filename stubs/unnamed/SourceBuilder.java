package unnamed;

/**
 * Stand-in for Media3's ProgressiveMediaSource.Factory: makes a playable source for an item from
 * a data source factory and an extractors factory.
 */
public final class SourceBuilder {
    public final FactoryCreator dataSourceFactory;
    public final ActionList extractorsFactory;
    public RetryPolicy loadErrorPolicy = new RetryPolicy(3, false);

    public SourceBuilder(FactoryCreator dataSourceFactory, ActionList extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    public final SourceBuilder setLoadErrorPolicy(RetryPolicy policy) {
        this.loadErrorPolicy = policy;
        return this;
    }

    public final PlayableSource createMediaSource(PlayerMetadataInput mediaItem) {
        return new PlayableSource(mediaItem, this.dataSourceFactory, this.extractorsFactory, this.loadErrorPolicy);
    }
}
