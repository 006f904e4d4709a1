package unnamed;

/**
 * Stand-in for Compose foundation: a renderer that adds items for the selected range of a text
 * and then runs the callback.
 */
public interface AsyncRenderer extends Renderer {
    void render(RenderTarget target, String text, long range, RenderCallback callback);
}
