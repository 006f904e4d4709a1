package unnamed;

/**
 * Stand-in for Compose UI: ScrollCaptureCandidate under its shrunk name, a vertically scrolling
 * semantics node that Android's scroll capture may use, with its nesting depth, its viewport in
 * window pixels and its coordinates.
 */
public final class al2 {
    public final SemanticsNode node;
    public final int depth;
    public final h11 viewportBoundsInWindow;
    public final ProgressSink coordinates;

    public al2(SemanticsNode node, int depth, h11 viewportBoundsInWindow, ProgressSink coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}
