/*
 * Serves as a media clock that forwards to a renderer's own clock once one is enabled, and to a
 * StandaloneClock otherwise. enableRenderer adopts a single renderer clock and copies the
 * standalone playback parameters onto it. setParameters pushes new parameters to the renderer
 * clock first, then copies whatever that clock settled on into the standalone clock, so both hold
 * the same values. Position and silence queries read from whichever clock useStandalone selects.
 */
package unnamed;

public final class RendererMediaClock implements PlaybackClock {

    public MediaRenderer renderer;
    public PlaybackClock rendererClock;
    public boolean started;
    public final ClockListener config;
    public final StandaloneClock standaloneClock;
    public boolean useStandalone;

    public RendererMediaClock(ClockListener clockListener, PlayerClock defaultPolicy) {
        this.config = clockListener;
        this.standaloneClock = new StandaloneClock(defaultPolicy);
        this.useStandalone = true;
    }

    public final void enableRenderer(MediaRenderer mediaRenderer) {
        try {
            PlaybackClock mediaClock = mediaRenderer.mediaClock();
            // A renderer without a clock, or re-enabling the clock already held, changes nothing.
            if (mediaClock != null && mediaClock != this.rendererClock) {
                if (this.rendererClock != null) {
                    // A second, different renderer clock is rejected and the existing one stays in
                    // place.
                    throw new kg0(2, new IllegalStateException("Multiple renderer media clocks enabled."), 1000);
                }
                this.rendererClock = mediaClock;
                this.renderer = mediaRenderer;
                x62 playbackParameters = this.standaloneClock.playbackParameters;
                ((RendererClockImpl) mediaClock).setParameters(playbackParameters);
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, including the checked kg0 (ExoPlaybackException), without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setParameters(x62 parameters) {
        PlaybackClock rendererClock = this.rendererClock;
        if (rendererClock != null) {
            rendererClock.setParameters(parameters);
            // The renderer clock may adjust the requested parameters, so its effective value is
            // read back before the standalone clock is updated.
            parameters = this.rendererClock.parameters();
        }
        StandaloneClock clock = this.standaloneClock;
        clock.setParameters(parameters);
    }

    @Override
    public final long positionUs() {
        if (this.useStandalone) {
            return this.standaloneClock.positionUs();
        }
        PlaybackClock rendererClock = this.rendererClock;
        rendererClock.getClass();
        return rendererClock.positionUs();
    }

    @Override
    public final boolean skippedSilence() {
        if (this.useStandalone) {
            StandaloneClock clock = this.standaloneClock;
            clock.getClass();
            // The standalone clock always reports that no silence was skipped.
            return false;
        }
        PlaybackClock rendererClock = this.rendererClock;
        rendererClock.getClass();
        return rendererClock.skippedSilence();
    }

    @Override
    public final x62 parameters() {
        // When a renderer clock is present, its parameters take precedence over the standalone
        // ones.
        PlaybackClock clock = this.rendererClock;
        if (clock != null) {
            return clock.parameters();
        }
        return this.standaloneClock.playbackParameters;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
