package unnamed;

/**
 * Stand-in for the clock a Media3 renderer brings (the audio renderers' MediaClock); the
 * RendererMediaClock hands it the current parameters when it takes it over.
 */
public abstract class RendererClockImpl implements PlaybackClock {
}
