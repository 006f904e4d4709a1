package unnamed;

/**
 * Stand-in for Media3's AnalyticsListener under the names its implementers use; every callback
 * does nothing unless overridden. onLoadCompleted is onEvents (all events of one round),
 * setAudioDecoderName is onAudioDecoderInitialized, onUpdate is onDownstreamFormatChanged.
 */
public interface PlaybackListener {
    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onPlayerError(kg0 error) {
    }

    default void setAudioDecoderName(EventTime eventTime, String decoderName) {
    }

    default void onDecoderEnabled(DecoderConfig config) {
    }

    default void onDecoderDisabled(DecoderCounters counters) {
    }

    default void onPlaybackStateChanged(EventTime eventTime, int playbackState) {
    }

    default void onDroppedFrames(EventTime eventTime, int droppedFrames) {
    }

    default void onVideoFrameProcessingOffset(int frames, long offsetUs, EventTime eventTime) {
    }

    default void onVideoInputFormatChanged(EventTime eventTime, DescriptorExtra format) {
    }

    default void onLoadCompleted(FragmentManagerHost player, TypedHolder events) {
    }

    default void onAudioUnderrun(EventTime eventTime) {
    }

    default void onAudioPositionAdvancing(int value, long timeMs, EventTime eventTime) {
    }

    /** Media3's own form: audio playout started at playoutStartSystemTimeMs (event 1010). */
    default void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs) {
    }

    default void onPositionDiscontinuity(int reason, EventTime eventTime, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    default void onDecoderInputFormatChanged(EventTime eventTime, DecoderConfig config) {
    }

    default void onUpdate(EventTime eventTime, MediaLoadInfo mediaLoadData) {
    }
}
