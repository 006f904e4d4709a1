package unnamed;

/**
 * Stand-in for Media3's Renderer as a RendererMediaClock sees it: a renderer may bring its own
 * clock (audio renderers do), or null.
 */
public interface MediaRenderer {
    PlaybackClock mediaClock();
}
