package unnamed;

/**
 * Stand-in for Media3's AudioOutputProvider as an audio sink builder holds it: what opens the
 * platform audio output. The stand-in player plays no audio, so no member is called.
 */
public interface Renderer {
}
