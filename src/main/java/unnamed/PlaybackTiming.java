/*
 * Holds an immutable set of playback values: start, end, duration, speed and volume.
 * PlaybackTimingBuilder is the only way to construct one, and toBuilder copies all five values
 * back into a new builder so a changed copy can be built. Equality and hashing cover every field.
 */
package unnamed;

public final class PlaybackTiming {
    static {
        new PlaybackTimingBuilder().build();
        KeyUtil.keyFor(0);
        KeyUtil.keyFor(1);
        KeyUtil.keyFor(2);
        KeyUtil.keyFor(3);
        KeyUtil.keyFor(4);
    }

    public final long startPositionMs;
    public final long endPositionMs;
    public final long durationMs;
    public final float playbackSpeed;
    public final float volume;

    /**
     * Copies all five builder fields, so later changes to the builder do not affect this instance.
     */
    public PlaybackTiming(PlaybackTimingBuilder builder) {
        long start = builder.startPositionMs;
        long end = builder.endPositionMs;
        long duration = builder.durationMs;
        float speed = builder.playbackSpeed;
        float volume = builder.volume;
        startPositionMs = start;
        endPositionMs = end;
        durationMs = duration;
        playbackSpeed = speed;
        this.volume = volume;
    }

    /**
     * All five fields are copied, so building straight from the result gives an instance equal to
     * this one.
     */
    public final PlaybackTimingBuilder toBuilder() {
        PlaybackTimingBuilder builder = new PlaybackTimingBuilder(0);
        builder.startPositionMs = startPositionMs;
        builder.endPositionMs = endPositionMs;
        builder.durationMs = durationMs;
        builder.playbackSpeed = playbackSpeed;
        builder.volume = volume;
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlaybackTiming)) {
            return false;
        }

        PlaybackTiming timing = (PlaybackTiming) object;
        if (startPositionMs != timing.startPositionMs
                || endPositionMs != timing.endPositionMs
                || durationMs != timing.durationMs) {
            return false;
        }

        // Floats are compared with ==, so 0.0f and -0.0f count as equal.
        return playbackSpeed == timing.playbackSpeed && volume == timing.volume;
    }

    @Override
    public final int hashCode() {
        long start = startPositionMs;
        long end = endPositionMs;
        long duration = durationMs;

        // Each long is folded as (int)(v ^ v >>> 32), the same mix Long.hashCode uses.
        int hashCode = (int) (start ^ start >>> 32);
        hashCode = 31 * hashCode + (int) (end ^ end >>> 32);
        hashCode = 31 * hashCode + (int) (duration ^ duration >>> 32);
        // A zero float contributes 0, so 0.0f and -0.0f hash the same, matching equals.
        hashCode = (hashCode * 31) + (playbackSpeed != 0.0F ? Float.floatToIntBits(playbackSpeed) : 0);
        return (hashCode * 31) + (volume != 0.0F ? Float.floatToIntBits(volume) : 0);
    }
}
