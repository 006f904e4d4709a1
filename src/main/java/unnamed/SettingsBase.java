package unnamed;

/**
 * Clipping settings of a media item: where playback of the item ends (endPositionMs,
 * Long.MIN_VALUE = at its natural end), taken from the builder (TimestampTracker) that made it.
 */
public class SettingsBase {
    public final long endPositionMs;

    public SettingsBase(TimestampTracker builder) {
        this.endPositionMs = builder.timestamp;
    }
}
