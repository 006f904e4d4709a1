package unnamed;

/**
 * Stand-in for the listeners Media3's renderers report to (video, audio, text and metadata
 * output); the player passes its own listener for each.
 */
public interface RendererOutput {
}
