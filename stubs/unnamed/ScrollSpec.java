package unnamed;

/**
 * Stand-in for Compose foundation: BringIntoViewSpec, how far a scrollable moves to show a child.
 * Nothing when the child is already in view or larger than the container on both sides, else the
 * smaller move that lines up its leading or trailing edge.
 */
public class ScrollSpec {
    public static final ScrollSpec DEFAULT = new ScrollSpec();

    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if ((offset >= 0.0f && trailing <= containerSize) || (offset < 0.0f && trailing > containerSize)) {
            return 0.0f;
        }
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    }
}
