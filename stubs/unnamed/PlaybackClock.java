package unnamed;

/**
 * Stand-in for Media3's MediaClock: a playback position clock that runs at the playback speed
 * of its parameters.
 */
public interface PlaybackClock {
    long positionUs();

    /** Asks for new parameters; the clock may keep others, which parameters() then returns. */
    void setParameters(x62 parameters);

    x62 parameters();

    /** Whether silence was skipped since the last call (audio renderers' clocks). */
    boolean skippedSilence();
}
