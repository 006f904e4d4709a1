package unnamed;

import java.util.List;

/**
 * Stand-in for Media3's CuesWithTiming: cues shown from startTime for duration (microseconds);
 * endTime is their sum, or C.TIME_UNSET when the duration is unknown.
 */
public final class Sample {
    public final List content;
    public final long startTime;
    public final long duration;
    public final long endTime;

    public Sample(List content, long startTime, long duration) {
        this.content = content;
        this.startTime = startTime;
        this.duration = duration;
        this.endTime = startTime == -9223372036854775807L || duration == -9223372036854775807L
                ? -9223372036854775807L : startTime + duration;
    }
}
