package unnamed;

/**
 * Stand-in for Compose foundation: a scrollbar and the scroll state it moves.
 */
public final class ScrollbarHost {
    /** What the scrollbar moves: scrollBy adds the delta in pixels. */
    public interface Controller {
        void scrollBy(float delta);
    }

    public final Controller controller;

    public ScrollbarHost(Controller controller) {
        this.controller = controller;
    }
}
